package unnamed;

import android.util.Log;

/**
 * Logging facade over android.util.Log.
 */
public class LogHelper {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
