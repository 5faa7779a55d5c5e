package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Huawei HiAnalytics' crash monitor (not served on Maven Central): while started it catches the
 * uncaught exceptions, tells its listener the thread, the exception and its stack as JSON, then hands the crash to
 * the handler that was there before.
 */
public final class CrashMonitor {
    private static final CrashMonitor INSTANCE = new CrashMonitor();

    private Thread.UncaughtExceptionHandler previous;
    private boolean started;

    public static CrashMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, CrashListener listener) {
        if (started) {
            return;
        }
        started = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                JSONObject info = new JSONObject();
                info.put("thread", thread.getName());
                info.put("exception", e.toString());
                info.put("stack", Log.getStackTraceString(e));
                listener.onCrash(info);
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    public synchronized void stop() {
        if (started) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            started = false;
        }
    }
}
