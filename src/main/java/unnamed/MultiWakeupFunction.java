/*
 * Combines two helpers behind FunctionWakeup. The isUMeng state, listener registration and
 * FunctionUm come from umengWakeup, isMob reads a static flag from MobAppActiveListener, and
 * setEnable passes the switch to both helpers.
 */
package unnamed;

import com.obraren.sceneadsdk.base.services.function.FunctionUm;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;

public final class MultiWakeupFunction extends BaseWakeupWorker implements FunctionWakeup {

    public final WakeupManager umengWakeup = new WakeupManager();
    public final MobWakeupHelper mobWakeup = new MobWakeupHelper();

    @Override
    public boolean isMob() {
        return MobAppActiveListener.isActiveByMob();
    }

    @Override
    public boolean isUMeng() {
        return umengWakeup.isWakeup();
    }

    public FunctionUm getFunctionUm() {
        return umengWakeup.getWakeupFunction();
    }

    @Override
    public void registerWakeupListener() {
        umengWakeup.registerWakeupListener();
    }

    @Override
    public void setEnable(boolean bool) {
        mobWakeup.setEnable(bool);
        umengWakeup.setEnable(bool);
    }

    @Override
    public String getType() {
        return null;
    }
}
