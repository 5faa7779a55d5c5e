package unnamed;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/** A way the app is woken up by another app: remembers the wake-up and reports its status. */
public abstract class BaseWakeupWorker {
    public static final String TAG = "Wakeup";
    public static final String STATUS_WAKEUP = "wakeup";

    public volatile boolean wakeup;

    public boolean isWakeup() {
        return wakeup;
    }

    public void onWakeup() {
        wakeup = true;
        reportStatus(STATUS_WAKEUP, getType());
    }

    public void reportStatus(String status, String type) {
        LogUtils.logi(TAG, type + " " + status);
    }

    public abstract String getType();

    public abstract void setEnable(boolean enable);
}
