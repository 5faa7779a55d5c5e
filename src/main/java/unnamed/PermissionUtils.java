/*
 * Opens the system overlay-permission screen through a relay activity and returns the outcome as
 * an activity result. Requester starts RequestActivity, which opens the settings screen. On return
 * it reads canDrawOverlays and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.obraren.callshow.R;

/**
 * 特殊权限（悬浮窗）的申请页与权限名称
 */
public class PermissionUtils {

    /** 修改系统设置（设置铃声要用） */
    public static final int WRITE_SETTINGS = 31;

    public static Requester permissionRequester() {
        return new Requester();
    }

    public static String permissionName(int permission) {
        // Only WRITE_SETTINGS has a label; any other code gives an empty string.
        return permission == WRITE_SETTINGS ? com.blankj.utilcode.util.Utils.getApp().getString(R.string.wallpaper_permission_write_settings) : "";
    }

    public static class Requester {

        /**
         * 打开申请页；回到调用的页面时 resultCode 为 RESULT_OK，data 带 "granted"
         */
        public void request(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, RequestActivity.class), requestCode);
        }
    }

    /**
     * 打开系统的悬浮窗授权页，回来后把授权结果交回
     */
    public static class RequestActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This is skipped when the activity is recreated, so a rotation does not open the
            // settings screen twice.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                try {
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    // If the settings screen cannot be started, the result path runs at once, so
                    // the caller still gets an answer.
                    onActivityResult(1, RESULT_CANCELED, null);
                }
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The settings screen's result code is ignored and the permission is read again. A
            // denial therefore still returns RESULT_OK, with granted set to false.
            setResult(RESULT_OK, new Intent().putExtra("granted", Settings.canDrawOverlays(this)));
            finish();
        }
    }
}
