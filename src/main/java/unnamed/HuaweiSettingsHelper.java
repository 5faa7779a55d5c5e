/*
 * Detects Huawei EMUI versions and the device's navigation-bar or hardware-key setup, and builds
 * an Intent aimed at a system-manager screen. The version checks read the "ro.build.version.emui"
 * property through SystemPropertyReader and compare it case-insensitively with fixed EmotionUI
 * strings. createPermissionIntent uses those checks to pick fallback screens, and
 * isIntentResolvable to test each one against the package manager. hasSoftNavigationBar combines
 * the framework's config_showNavigationBar resource with the qemu.hw.mainkeys override that
 * getQemuMainKeysProperty reads by reflection, and getSystemUiFlags turns that answer into View
 * system UI flags by SDK level. Every method is static, and the class keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class HuaweiSettingsHelper {

    /**
     * Tries the main system-manager screen first, and only when no activity resolves it does the
     * EMUI version choose another screen. The result is never null, but the last fallback is
     * returned without a resolution check, so a caller's startActivity can still throw
     * ActivityNotFoundException.
     */
    public static Intent createPermissionIntent(Context context, String permission) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.SystemManagerMainActivity");

        // Example: on EMUI 3.1, when the main screen does not resolve, the intent is retargeted to
        // AddViewMonitorActivity and returned if that resolves. On any version other than 3.0 or
        // 3.1, the class stays on the unresolved main screen, the check below fails again, and the
        // notification manager screen is chosen.
        if (!isIntentResolvable(context, intent)) {
            if (isEmui31()) {
                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
            } else if (isEmui30()) {
                intent.setClassName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
            }
            // This is the only return path that confirms the version-specific screen resolves; on
            // EMUI 3.0 the fallback below sets the same class again.
            if (isIntentResolvable(context, intent)) {
                return intent;
            }
            // Fall back to the notification manager screen
            intent.setClassName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
        }

        // Reached either when the main screen resolved or after the unchecked fallback.
        return intent;
    }

    /**
     * Reads the framework boolean through getIdentifier, which returns 0 when the resource does
     * not exist; only in that case does the answer come from the menu-key check instead.
     */
    public static boolean hasSoftNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        if (id != 0) {
            boolean hasNav = resources.getBoolean(id);
            // A null property (pre-KitKat or failed reflection), or any value other than "1" or
            // "0", leaves the resource value in charge. Example: resource true with property "1"
            // gives false; resource false with property "0" gives true.
            String sNavBarOverride = getQemuMainKeysProperty();

            if ("1".equals(sNavBarOverride)) {
                return false; // Force disable navigation bar
            } else if ("0".equals(sNavBarOverride)) {
                return true; // Force enable navigation bar
            }
            return hasNav; // Default system config
        }

        // Check for physical menu key if navigation bar resource is not found
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * The match is exact apart from case: "emotionui_3.0" matches, "EmotionUI_3.0.1" does not. The
     * property is read again on every call.
     */
    public static boolean isEmui30() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_3.0");
    }

    /**
     * Same exact-match rule for 3.1. createPermissionIntent tests this before isEmui30, so a 3.1
     * device never reaches the 3.0 branch.
     */
    public static boolean isEmui31() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_3.1");
    }

    /**
     * Performs the same comparison as isEmui30 and returns the same answer for any property value.
     */
    public static boolean isEmui30Version() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_3.0");
    }

    /**
     * True for 3.0 or 3.1 under the same case-insensitive exact-match rule; any other string,
     * including the "unknown" default, gives false.
     */
    public static boolean isEmui30Or31() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_3.0") || emuiVersion.equalsIgnoreCase("EmotionUI_3.1");
    }

    /**
     * True for 3.1 or 2.3; a 3.0 device gives false here.
     */
    public static boolean isEmui31Or23() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_3.1") || emuiVersion.equalsIgnoreCase("EmotionUI_2.3");
    }

    /**
     * Matches 2.3 only, again re-reading the property on each call.
     */
    public static boolean isEmui23() {
        String emuiVersion = SystemPropertyReader.get("ro.build.version.emui", "unknown");
        return emuiVersion.equalsIgnoreCase("EmotionUI_2.3");
    }

    /**
     * A null intent gives false without querying. Otherwise the result is true when at least one
     * activity matches under the query flag passed here.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 1).isEmpty();
    }

    /**
     * Infers on-screen navigation from whether the display reserves part of its height for system
     * decorations.
     */
    public static boolean hasNoPhysicalMenuKey(Activity activity) {
        // getRealSize exists from API 17 on. Example: a real height of 1920 and a usable height of
        // 1794 give true, and equal heights give false. Only the y axis is compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            Point size = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Below API 17, the result is true only when the device reports neither a permanent
            // menu key nor a back key.
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey && !hasBackKey;
        }
    }

    /**
     * Picks system UI visibility flags from the navigation-bar check and the SDK level.
     */
    public static int getSystemUiFlags(Context context) {
        // When no soft bar is expected, only layout-fullscreen is requested, on every SDK level.
        if (!hasSoftNavigationBar(context)) {
            return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        // SDK 12 to 18 get the literal 8, SDK 19 and above get the immersive set that hides both
        // status and navigation bars, and SDK 11 or lower falls back to layout-fullscreen.
        // Example: SDK 16 with a soft bar returns 8.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
                8 :
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                        View.SYSTEM_UI_FLAG_IMMERSIVE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION :
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Calls the hidden static android.os.SystemProperties.get(String) by reflection and returns
     * the raw qemu.hw.mainkeys value, or null.
     */
    public static String getQemuMainKeysProperty() {
        // Below KitKat, null is returned without any reflection attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                // get is static, so invoke takes a null receiver.
                return (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable exception) {
                return null;
            }
        }
        return null;
    }
}
