/*
 * Saves a yes-or-no answer for each permission code in the permission_record preferences; for
 * example, code 31 is stored under the key permission_31.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 记录用户对某项权限的回答（是否已开启）
 */
public class PermissionRecord {

    public static void save(int permission, boolean granted) {
        Utils.getApp().getSharedPreferences("permission_record", Context.MODE_PRIVATE)
                .edit().putBoolean("permission_" + permission, granted).apply();
    }
}
