/*
 * Tells a device's ROM by matching Build manufacturer or brand, case-insensitively.
 */
package unnamed;

import android.os.Build;

/**
 * 机型 ROM 判断
 */
public class RomUtil {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
