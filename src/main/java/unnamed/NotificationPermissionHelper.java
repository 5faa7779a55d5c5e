/*
 * Checks whether the app may post notifications and opens a system settings screen where the user
 * can change that. areNotificationsEnabled picks a strategy by API level: before KitKat it assumes
 * yes, from Nougat it asks NotificationManagerCompat, and in between it queries AppOpsManager
 * through reflection using member names decoded at class load. openNotificationSettings builds a
 * different intent per branch, with isTargetModel tested before the version checks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionHelper {
    public static final String checkOpMethodName = StringDecoder.decode("");
    public static final String opPostNotificationField = StringDecoder.decode("");

    /**
     * 判断通知是否打开
     *
     * @param context 上下文
     * @return true表示开启，false表示关闭
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        // AppOpsManager was added in API 19, so older devices are reported as enabled without any
        // query.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            return notificationManagerCompat.areNotificationsEnabled();
        } else {
            // Between KitKat and Nougat the check runs against AppOpsManager, keyed by the app's
            // uid and package name.
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opPostNotificationField);

                // The op code is read from the reflected field; a null or non-Integer value throws
                // and ends in the catch below.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any other returned mode gives false.
                return (Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                // Any reflection failure, such as a missing method or field, is logged and
                // reported as disabled.
                e.printStackTrace();
                return false;
            }
        }
    }


    
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets this start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model test comes first, so on a matching model the version branches are never
        // reached.
        if (NotificationPermissionHelper.isTargetModel()) {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        }

        context.startActivity(intent);
    }

    
    public static boolean isTargetModel() {
        // Compares Build.MODEL exactly and case-sensitively with the decoded constant.
        return StringDecoder.decode("").equals(Build.MODEL);
    }
}
