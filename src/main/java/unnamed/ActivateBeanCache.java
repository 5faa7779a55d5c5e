/*
 * Holds one DeviceActivateBean for the whole process, replaced on each put. The field is volatile,
 * so the latest answer is visible across threads.
 */
package unnamed;

import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;

/**
 * Keeps the last activation answer of this run.
 */
public final class ActivateBeanCache {
    private static final ActivateBeanCache INSTANCE = new ActivateBeanCache();

    private volatile DeviceActivateBean bean;

    public static ActivateBeanCache getInstance() {
        return INSTANCE;
    }

    public void put(DeviceActivateBean bean) {
        this.bean = bean;
    }
}
