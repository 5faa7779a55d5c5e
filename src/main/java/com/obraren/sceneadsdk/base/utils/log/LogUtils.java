/*
 * Wraps android.util.Log so that every call gets a non-empty tag and a non-null message. Verbose,
 * debug and the two-argument info reach Log only when SceneAdSdk.isDebug() is true, while warnings
 * and errors are always written.
 */
package com.obraren.sceneadsdk.base.utils.log;

import android.text.TextUtils;
import android.util.Log;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/** The ad layer's log: debug levels only in a debug build, warnings and errors always. */
public final class LogUtils {

    private static final String DEFAULT_TAG = "SceneAdSdk";

    private LogUtils() {
    }

    /**
     * A null or empty tag falls back to DEFAULT_TAG, so every line can still be found under one
     * tag.
     */
    private static String tag(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    private static String msg(String msg) {
        // A null message is written as the text "null" instead of being passed to Log.
        return msg == null ? "null" : msg;
    }

    public static void logv(String tag, String msg) {
        if (SceneAdSdk.isDebug()) {
            Log.v(tag(tag), msg(msg));
        }
    }

    public static void logd(String tag, String msg) {
        if (SceneAdSdk.isDebug()) {
            Log.d(tag(tag), msg(msg));
        }
    }

    public static void logi(String tag, String msg) {
        // Passes the SDK's debug flag, so this overload behaves like logd at info level.
        logi(tag, msg, SceneAdSdk.isDebug());
    }

    /** Logs when {@code enable} is set (the loaders pass their own debug flag). */
    public static void logi(String tag, String msg, boolean enable) {
        if (enable) {
            Log.i(tag(tag), msg(msg));
        }
    }

    public static void logw(String tag, String msg) {
        Log.w(tag(tag), msg(msg));
    }

    public static void loge(String tag, String msg) {
        Log.e(tag(tag), msg(msg));
    }

    public static void loge(String tag, Throwable throwable) {
        // For a null throwable the message is "null" and no stack trace is written; otherwise both
        // its message and its stack trace are logged.
        Log.e(tag(tag), msg(throwable == null ? null : throwable.getMessage()), throwable);
    }
}
