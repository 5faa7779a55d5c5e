/*
 * Static helpers over the app's private "call_show" preferences, fetched through Utils.getApp() on
 * every call. Writes use apply(), and both first-time flags read true until they are set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 来电秀的设置项（SharedPreferences "call_show"）
 */
public class SpUtils {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("call_show", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** 第一次打开设置来电秀面板时显示的遮罩引导 */
    public static boolean isFirstGuide() {
        return preferences().getBoolean("first_guide", true);
    }

    /**
     * Passing false records that the guide was shown, and isFirstGuide then returns false.
     */
    public static void setFirstGuide(boolean first) {
        preferences().edit().putBoolean("first_guide", first).apply();
    }

    /** 第一次显示面板时的指定联系人提示 */
    public static boolean isFirstTip() {
        return preferences().getBoolean("first_tip", true);
    }

    public static void setFirstTip(boolean first) {
        preferences().edit().putBoolean("first_tip", first).apply();
    }
}
