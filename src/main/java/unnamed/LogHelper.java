package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logging facade over android.util.Log; init sets the lowest priority that is logged and the SDK's tag.
 */
public class LogHelper {
    public static int level = Log.VERBOSE;
    public static String sdkTag;

    public static void init(Context context, int level, String tag) {
        LogHelper.level = level;
        LogHelper.sdkTag = tag;
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, sdkTag == null ? tag : sdkTag + "." + tag, msg);
        }
    }

    public static final String TAG = "LogHelper2";

    /** Logs what device-id and system-service lookups throw. */
    public static void log(Throwable t) {
        Log.w(TAG, t);
    }
}
