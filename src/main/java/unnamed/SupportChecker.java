/*
 * Answers whether the given context supports some feature.
 */
package unnamed;

import android.content.Context;

/**
 * 判断当前环境是否支持
 *
 *
 */
public interface SupportChecker {
    boolean isSupported(Context context);
}
