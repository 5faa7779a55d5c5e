package unnamed;

import android.util.Log;

/**
 * Logs the faults that callers catch and go on from.
 */
public class CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();
    private static final String TAG = "CrashLogger";

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.w(TAG, msg);
    }

    public void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
