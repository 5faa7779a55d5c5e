/*
 * Holds four lock-screen listener slots: lock, unlock, lifecycle and setting. Each has a setter
 * and getter pair, so one party can register a callback and another can fetch it later.
 */
package unnamed;

import com.obraren.sceneadsdk.base.services.function.ls.LSLifecycleListener;
import com.obraren.sceneadsdk.base.services.function.ls.LSListener;
import com.obraren.sceneadsdk.base.services.function.ls.LSSettingListener;
import com.obraren.sceneadsdk.base.services.function.ls.UnLockListener;

/**
 * 锁屏回调管理
 *
 *
 */
public interface LockScreenCallbacks {
    void setLock(LSListener lock);
    LSListener getLock();
    void setUnLock(UnLockListener unLock);
    UnLockListener getUnLock();
    void setLifecycle(LSLifecycleListener lifecycle);
    LSLifecycleListener getLifecycle();
    void setSetting(LSSettingListener setting);
    LSSettingListener getSetting();
}
