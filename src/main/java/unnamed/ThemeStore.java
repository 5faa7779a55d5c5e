/*
 * Themes are stored as fastjson JSON strings. read returns null when a key has no entry or an
 * empty string. A phone number key equal to "current" shares the current theme's entry. apply
 * writes asynchronously, while the in-memory preferences update at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.obraren.callshow.data.model.ThemeData;

/**
 * 来电秀主题：当前主题（键 "current"）与按号码设置的主题（键为号码），JSON 存在 SharedPreferences "call_show_theme"
 */
public class ThemeStore {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("call_show_theme", Context.MODE_PRIVATE);
    }

    private static ThemeData read(String key) {
        String json = preferences().getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ThemeData.class);
    }

    public static ThemeData getThemeByPhoneNumber(String phoneNumber) {
        return read(phoneNumber);
    }

    public static ThemeData getCurrentTheme() {
        return read("current");
    }

    public static void setTheme(String phoneNumber, ThemeData theme) {
        preferences().edit().putString(phoneNumber, JSON.toJSONString(theme)).apply();
    }

    public static void setCurrentTheme(ThemeData theme) {
        setTheme("current", theme);
    }
}
