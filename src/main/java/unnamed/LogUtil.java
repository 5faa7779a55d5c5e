/*
 * Writes a message at debug priority under the given tag through android.util.Log.
 */
package unnamed;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
