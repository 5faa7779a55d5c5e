/*
 * Picks the window type for overlays: TYPE_APPLICATION_OVERLAY on Android 8.0 (API 26) and later,
 * TYPE_PHONE below that.
 */
package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * 悬浮窗类型
 */
public class WindowTypeUtil {

    public static int getOverlayType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }
}
