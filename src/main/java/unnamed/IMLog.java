/*
 * Static logging helpers under a fixed tag: info, debug, warn and error forward to the tag-taking
 * methods below. infoLong and debugLong split long text into chunks of MAX_LENGTH characters,
 * logging each through android.util.Log with the chunk index appended to the given tag.
 */
package unnamed;

import android.util.Log;

public class IMLog {
    public static final String TAG = "IMLog :";

    /**
     * Chunk size for infoLong and debugLong, read once at the start of each call, so a change
     * affects only later calls.
     */
    public static int MAX_LENGTH = 2000;

    public static void info(String message) {
        IMLog.log(TAG, message);
    }

    public static void debug(String message) {
        IMLog.warnLog(TAG, message);
    }

    public static void warn(String message) {
        IMLog.errorLog(TAG, message);
    }

    public static void error(String message) {
        IMLog.wtfLog(TAG, message);
    }

    public static void infoLong(String mag, String content) {
        int max_length = MAX_LENGTH;
        int contentLength = content.length();
        int start = 0;
        int end = 0;

        // With MAX_LENGTH 2000 and 4500 characters, this logs [0,2000) as tag+"0", [2000,4000) as
        // tag+"1", then [4000,4500) as tag+"2" and breaks. Empty content logs one empty chunk and
        // null content throws. The counter caps the loop at 100 chunks, so text beyond 100 times
        // MAX_LENGTH is not logged.
        while (end < 100) {
            if (contentLength > max_length) {
                Log.i(mag + end, content.substring(start, max_length));
                start = max_length;
                max_length = max_length + MAX_LENGTH;
                end++;
            } else {
                Log.i(mag + end, content.substring(start, contentLength));
                break;
            }
        }
    }

    public static void debugLong(String mag, String content) {
        int max_length = MAX_LENGTH;
        int contentLength = content.length();
        int start = 0;
        int end = 0;

        // Same chunking and 100-chunk cap as infoLong, logged at debug level.
        while (end < 100) {
            //剩下的文本还是大于规定长度
            if (contentLength > max_length) {
                Log.d(mag + end, content.substring(start, max_length));
                start = max_length;
                max_length = max_length + MAX_LENGTH;
                end++;
            } else {
                Log.d(mag + end, content.substring(start, contentLength));
                break;
            }
        }
    }

    public static void log(String tag, String msg) {
    }

    public static void logThrowable(String tag, String msg, Throwable throwable) {
    }

    public static void logException(Throwable throwable) {
    }

    public static boolean isLoggable() {
        return true;
    }

    public static boolean isVerbose() {
        return true;
    }

    public static void verboseLog(String tag, String msg) {
    }

    public static boolean isDebug() {
        return true;
    }

    public static void warnLog(String tag, String msg) {
    }

    public static boolean isInfo() {
        return true;
    }

    public static boolean isError() {
        return true;
    }

    public static void errorLog(String tag, String msg) {
    }

    public static void wtfLog(String tag, String msg) {
    }
}
