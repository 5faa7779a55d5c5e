package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Stand-in for the core of the MCL SDK 2.0.0 (an outside SDK that unnamed.MclSdk fronts; not served): keeps the
 * listeners, the bundle handler and the start time; it has no token service, so verifyToken always refuses.
 */
public class CoreSdk {
    public static final String VERSION = "2.0.0";
    public static final SparseArray<EventHandler> listeners = new SparseArray<>();
    public static MclSdk.BundleHandler bundleHandler;
    public static long initTime;

    public static void registerListener(int eventId, EventHandler eventHandler) {
        listeners.put(eventId, eventHandler);
    }

    public static String getSdkVersion() {
        return VERSION;
    }

    public static void setBundleHandler(MclSdk.BundleHandler handler) {
        bundleHandler = handler;
    }

    public static long getElapsedTime() {
        return initTime == 0 ? 0 : SystemClock.elapsedRealtime() - initTime;
    }

    public void init(Context appContext, String appId, String bucketId) {
        initTime = SystemClock.elapsedRealtime();
    }

    public static boolean verifyToken(String token, long shield) {
        return false;
    }
}
