/*
 * Runs work on the main thread through one shared Handler bound to the main Looper. runInUiThread
 * and runOnMain run the task at once when called on the main thread and post it otherwise. post
 * with one argument always queues the task, even when called from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class HandlerUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    /**
     * @param runNowOnMain 已在主线程时立即执行
     */
    public static void post(Runnable task, boolean runNowOnMain) {
        // Running the task inline keeps it in order with the caller's own code. Posting instead
        // defers it until the current main-thread message finishes.
        if (runNowOnMain && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Removes only pending posts of this same Runnable instance, so callers must keep the
        // object they posted.
        HANDLER.removeCallbacks(task);
    }

    public static void runInUiThread(Runnable task) {
        post(task, true);
    }

    public static void runOnMain(Runnable task) {
        runInUiThread(task);
    }
}
