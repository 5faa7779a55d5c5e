/*
 * Static facade that forwards each call to CoreSdk or to the ConfigManager singleton without
 * adding logic of its own. Loading the class runs the static block, which reports a version string
 * through StatsHub once per class load, before any method here runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class MclSdk {

    public static final String TAG = "MCLSDK";

    static {
        StatsHub.getInstance().report("MCLSDK : 2.0.0");
    }

    /**
     * Handler that setBundleHandler passes on to CoreSdk; its boolean result goes back to CoreSdk.
     */
    public interface BundleHandler{
        boolean handle(Bundle bundle);
    }
    
    public static void registerListener(int eventId, EventHandler eventHandler) {
        CoreSdk.registerListener(eventId, eventHandler);
    }

    public static String getSdkVersion() {
        return CoreSdk.getSdkVersion();
    }

    public static void setBundleHandler(BundleHandler bundleHandler) {
        CoreSdk.setBundleHandler(bundleHandler);
    }

    public static void removeBooleanCallback(Callback<Boolean> callback) {
        ConfigManager.getInstance().removeBooleanCallback(callback);
    }

    public static void setKey(String key){
        ConfigManager.getInstance().setKey(key);
    }

    public static void addBooleanCallback(Callback<Boolean> callback) {
        ConfigManager.getInstance().addBooleanCallback(callback);
    }

    public static long getElapsedTime() {
        return CoreSdk.getElapsedTime();
    }
    
    /**
     * Unlike the other forwards, which call CoreSdk's static members, this one builds a new
     * CoreSdk instance on every call and runs init on it.
     */
    public static void init(Context appContext, String appId, String bucketId) {
        new CoreSdk().init(appContext, appId, bucketId);
    }


    public static boolean verifyToken(String token, long shield) {
        return CoreSdk.verifyToken(token, shield);
    }
    
    
}
