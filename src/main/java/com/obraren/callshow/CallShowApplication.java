package com.obraren.callshow;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IModuleLSService;
import com.obraren.sceneadsdk.base.services.function.ls.LSModuleService;
import com.tencent.mmkv.MMKV;

import unnamed.AdTypeReportTask;
import unnamed.LaunchCounter;
import unnamed.LockScreenFeature;
import unnamed.ParamsNode;
import unnamed.SceneLsContainer;
import unnamed.ServiceManager;
import unnamed.UmengSdkInitializer;

/** The program's start: the parts that the app starts once when its process starts. */
public class CallShowApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.blankj.utilcode.util.Utils.init(this);
        unnamed.OsaManager.init(this);
        MMKV.initialize(this);
        LaunchCounter.getInstance().increment();
        SceneAdSdk.init(this, sceneAdParams());
        ServiceManager.registerService(IModuleLSService.class, new LSModuleService(this));
        startSdkChecks(this);
        unnamed.SdkFacade.getInstance().init(this);
        com.test.rommatch.util.Utils.init(this);
        unnamed.ImageLoaderHelper.initImageLoader(this);
        unnamed.DeviceActivateManager.getInstance().onStateChanged(3);
        unnamed.PermissionChecker.getInstance().checkPermission(this);
    }

    /**
     * The lock screen's content registers with the SDK's lock-screen service; then the SDK's set-up checks run in
     * the order their nodes chain (ad networks, lock screen, UMeng), and their params gather in the first node.
     */
    static ParamsNode startSdkChecks(Context context) {
        SceneLsContainer.register();
        ParamsNode adTypes = new AdTypeReportTask(null);
        ParamsNode lockScreen = new LockScreenFeature(adTypes);
        ParamsNode umeng = new UmengSdkInitializer(lockScreen);
        for (ParamsNode node : new ParamsNode[]{adTypes, lockScreen, umeng}) {
            node.initialize(context);
        }
        return adTypes;
    }

    /** The ad layer's params, from values/ads.xml (an empty network id leaves that network off). */
    private SceneAdParams sceneAdParams() {
        SceneAdParams params = new SceneAdParams();
        params.setPrdid(getString(R.string.sceneadsdk_prdid));
        params.setDebug(getResources().getBoolean(R.bool.sceneadsdk_debug));
        params.setGdtAppId(emptyToNull(getString(R.string.sceneadsdk_gdt_app_id)));
        params.setCsjAppId(emptyToNull(getString(R.string.sceneadsdk_csj_app_id)));
        params.setKuaiShouAppId(emptyToNull(getString(R.string.sceneadsdk_kuaishou_app_id)));
        params.setBaiduAppId(emptyToNull(getString(R.string.sceneadsdk_baidu_app_id)));
        params.setEnableInnerAttribution(getResources().getBoolean(R.bool.sceneadsdk_enable_inner_attribution));
        return params;
    }

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }
}
