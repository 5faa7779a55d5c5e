package unnamed;

import android.util.Log;

/** Logs what device-id and system-service lookups throw. */
public final class LogHelper2 {
    public static final String TAG = "LogHelper2";

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }
}
