/*
 * Starts an Activity for a result, with extras given as kotlin Pairs of key and value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public class IntentHelper {

    /**
     * 带参数启动页面并等待结果
     */
    @SafeVarargs
    public static void startForResult(Activity activity, Class<?> target, int requestCode, Pair<String, ?>... extras) {
        Intent intent = new Intent(activity, target);
        // Only Boolean, Integer, String and other Serializable values are copied; any other value,
        // including null, is dropped without notice. String is tested before Serializable, so a
        // String is stored as a String extra.
        for (Pair<String, ?> extra : extras) {
            Object value = extra.getSecond();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getFirst(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(extra.getFirst(), (Integer) value);
            } else if (value instanceof String) {
                intent.putExtra(extra.getFirst(), (String) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(extra.getFirst(), (Serializable) value);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
