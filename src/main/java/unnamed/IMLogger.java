/*
 * Static logging entry points at four levels whose bodies are empty, so every call discards its
 * tag and message.
 */
package unnamed;

/**
 * 日志通用类
 */
public class IMLogger {

    public static final String TAG_PREFIX = "IMLog :";

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }
}
