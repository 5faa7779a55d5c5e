package com.obraren.sceneadsdk.debug.check;

/** The ad networks whose SDK is checked: the SDK's class that holds its version, and the version built against. */
public enum CheckAdType {
    GDT("com.qq.e.comm.managers.GDTAdSdk", "GDT", null),
    CSJ("com.bytedance.sdk.openadsdk.TTAdSdk", "CSJ", null),
    KUAISHOU("com.kwad.sdk.api.KsAdSDK", "KuaiShou", null),
    BAIDU("com.baidu.mobads.sdk.api.BaiduNativeManager", "Baidu", null);

    private final String fileName;
    private final String name;
    private final String version;

    CheckAdType(String fileName, String name, String version) {
        this.fileName = fileName;
        this.name = name;
        this.version = version;
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
