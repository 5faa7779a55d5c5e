/*
 * Reads and writes two flags in private preferences of the app object from Utils.getApp(), so
 * callers need no Context; each call looks the preferences up again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 来电秀设置（SharedPreferences "call_show_settings"）：是否开启（默认开启），通话结束页是否待显示
 */
public class CallShowSettings {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("call_show_settings", Context.MODE_PRIVATE);
    }

    /**
     * This class only reads "enabled", so it stays true until some other writer stores false.
     */
    public static boolean isCallShowEnabled() {
        return preferences().getBoolean("enabled", true);
    }

    public static boolean isIdlePending() {
        return preferences().getBoolean("idle_pending", false);
    }

    public static void setIdlePending(boolean idlePending) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // following isIdlePending sees it.
        preferences().edit().putBoolean("idle_pending", idlePending).apply();
    }
}
