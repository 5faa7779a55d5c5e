package com.obraren.sceneadsdk.adcore.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * The ad layer's entry: the program's start calls {@link #init} once with its {@link SceneAdParams}, which then
 * loads the SDK's config from the server; until then every ad load fails at once.
 */
public class SceneAdSdk {

    private static Application application;
    private static SceneAdParams params;
    private static volatile boolean sdkInit;
    private static Application installReceiverApp;

    private SceneAdSdk() {
    }

    public static void init(Application app, SceneAdParams sceneAdParams) {
        application = app;
        params = sceneAdParams != null ? sceneAdParams : new SceneAdParams();
        unnamed.AdSourceConfigHolder.init(app);
        sdkInit = true;
        unnamed.AdConfigManager.getInstance().loadConfig(app);
    }

    public static boolean hasSdkInit() {
        return sdkInit;
    }

    public static Application getApplication() {
        return application;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static String getPrdid() {
        return params != null ? params.getPrdid() : null;
    }

    public static boolean isDebug() {
        return params != null && params.isDebug();
    }

    /** After the device's activation the channel may have changed: the position configs are fetched again. */
    public static void refreshOutAdConfig() {
        unnamed.HighEcpmConfigCache.clear();
    }

    /** Once: when an app is installed, the ad download that fetched it is taken off the download records. */
    public static synchronized void registerInstallReceiver() {
        if (application == null || installReceiverApp == application) {
            return;
        }
        final Application app = application;
        unnamed.PackageChangeMonitor.register(app, new unnamed.PackageChangeMonitor.TraceSession() {
            @Override
            public void onPackageAdded(String pkgName) {
                unnamed.MustangDownloadManager.getInstance(app).removeByPackage(pkgName);
            }

            @Override
            public void onPackageRemoved(String pkgName) {
            }
        });
        installReceiverApp = application;
    }

    /** Whether this is the app's main process (named after its package). */
    public static boolean isMainProcess(Application app) {
        if (app == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return app.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
