/*
 * Decides whether to ask for a runtime permission and reports the outcome to DeviceActivateManager
 * as state 1 or 2. Below Android M it reports 1 at once, and on Q or later it reports 2. Otherwise
 * an already granted permission gives 1, and a request less than a day old gives 2 without asking
 * again. Past these checks it stores the request time, launches the permission request, and two
 * seconds later opens PermissionStatementActivity. The last request time is read from preferences
 * once, when the singleton is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.standard.PermissionStatementActivity;

import java.util.List;

public class PermissionChecker {

    public static final String TAG = StringDecoder.decode("");


    /**
     * 86,400 seconds times 1000 is one day in milliseconds; 86,400,000 fits in an int.
     */
    public static final int ONE_DAY_MILLIS = 86400 * 1000;

    public static PermissionChecker instance;

    public PermissionChecker() {
        PrefStore store = new PrefStore(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        // Loaded at construction, so the one-day wait carries over across process restarts.
        lastRequestTime = store.getLong(StringDecoder.decode(""));
    }


    public static PermissionChecker getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    public long lastRequestTime;

    /**
     * 是否申请通过权限
     */
    public void checkPermission(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtils.loge(TAG, StringDecoder.decode(""));
            DeviceActivateManager.getInstance().onStateChanged(1);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.loge(TAG, StringDecoder.decode(""));
            DeviceActivateManager.getInstance().onStateChanged(2);
            return;
        }


        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) { //已通过权限申请
            LogUtils.loge(TAG, StringDecoder.decode(""));
            DeviceActivateManager.getInstance().onStateChanged(1);
            return;
        }

        // Zero means no request was ever saved, so the wait is skipped; a request 5 hours ago
        // gives 18,000,000 ms, under ONE_DAY_MILLIS, so state 2 is reported.
        if (lastRequestTime != 0 && (System.currentTimeMillis() - lastRequestTime) < ONE_DAY_MILLIS) {
            LogUtils.loge(TAG, StringDecoder.decode(""));
            DeviceActivateManager.getInstance().onStateChanged(2);
            return;
        }

        LogUtils.loge(TAG, StringDecoder.decode(""));
        // Saved before asking, so even a dismissed dialog starts the one-day wait.
        saveRequestTime();


        PermissionUtils.permission(StringDecoder.decode("")).rationale((activity, shouldRequest) -> {
            // The rationale step always continues the request rather than stopping it.
            shouldRequest.again(true); // 这种情况下继续申请权限
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                DeviceActivateManager.getInstance().onStateChanged(1);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                DeviceActivateManager.getInstance().onStateChanged(2);
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();

        // Runs two seconds after the request starts; NEW_TASK is needed because the context may
        // not be an Activity.
        HandlerUtil.postDelayed(() -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, PermissionStatementActivity.class);
            context.startActivity(intent);
        }, 2000);
    }

    private void saveRequestTime() {
        // Updates both the field and the stored preference, so the in-memory and saved times
        // agree.
        lastRequestTime = System.currentTimeMillis();
        PrefStore store = new PrefStore(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        store.putLong(StringDecoder.decode(""), lastRequestTime);
    }

    /**
     * 是否可以修改系统设置（设置铃声要用）
     */
    public static boolean isGranted(android.app.Activity activity) {
        // Settings.System.canWrite reports whether the app may change system settings and needs
        // API level 23 or later.
        return android.provider.Settings.System.canWrite(activity);
    }
}
