/*
 * Reflection is used because SystemProperties is not public API.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties (hidden API) by reflection.
 */
public final class SystemPropertyReader {
    public static String get(String key, String defValue) {
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, defValue);
        } catch (Throwable e) {
            return defValue;
        }
    }
}
