/*
 * Carries the app an ad offers to download as four mutable fields with plain getters and setters;
 * nothing is validated, so strings stay null and needNotify stays false until set.
 */
package com.obraren.sceneadsdk.adcore.core.launch.strategy.data;

/** The app that an ad offers to download. */
public class CommonAdDownloadInfo {

    private String downloadUrl;
    private String appName;
    private String packageName;
    private boolean needNotify;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** Whether the download shows a notification. */
    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }
}
