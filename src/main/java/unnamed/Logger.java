/*
 * Offers static debug logging plus one shared instance that logs throwables, as warnings or as
 * errors.
 */
package unnamed;

import android.util.Log;

/**
 * 日志：静态的 log(tag, msg)，以及记录异常的实例方法
 */
public class Logger {

    private static final String TAG = "Logger";

    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static void log(String tag, String msg) {
        // A null message becomes the text null before it reaches Log.d.
        Log.d(tag, String.valueOf(msg));
    }

    public void log(Throwable t) {
        Log.w(TAG, t);
    }

    public void error(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
