/*
 * Reads the AppOps mode of an op for this app, falling back to defaultState when the mode cannot
 * be read.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * AppOps 权限状态（AppOpsManager.MODE_*），查不到时返回 defaultState
 */
public class PermissionUtil {

    public static int getPermissionState(Context context, int op, int defaultState) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The overload that takes an int op is reached by reflection. If the lookup or the
            // call throws, defaultState is returned.
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            return (Integer) checkOp.invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            return defaultState;
        }
    }
}
