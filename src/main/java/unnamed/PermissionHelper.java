/*
 * Requests the runtime permissions that call show needs and checks the overlay permission. Both
 * request methods pass a fixed set of permissions to request. It answers at once when all are
 * already granted; otherwise it asks through blankj PermissionUtils and maps the result onto the
 * two-method PermissionCallback.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * 来电秀用到的权限：运行时权限（联系人、电话）与悬浮窗
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static final String[] CONTACT = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private static final String[] CALL_SHOW = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS};

    public static void requestContactPermission(Activity activity, PermissionCallback callback) {
        request(activity, CONTACT, callback);
    }

    public static void requestCallShowPermission(Activity activity, PermissionCallback callback) {
        request(activity, CALL_SHOW, callback);
    }

    /**
     * 来电秀要在来电时盖在系统界面上，需要悬浮窗权限
     */
    public static boolean isGranted(Activity activity) {
        // Checks only the overlay permission; the runtime permissions are not checked here.
        return Settings.canDrawOverlays(activity);
    }

    private static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // The &= checks every permission rather than stopping at the first missing one. With
            // READ_CONTACTS granted and WRITE_CONTACTS not, granted ends false and the request
            // goes ahead.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // This is called synchronously, before request returns.
            callback.onGranted();
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                callback.onGranted();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Permissions denied permanently and permissions denied this time both count as a
                // plain denial.
                callback.onDenied();
            }
        }).request();
    }
}
