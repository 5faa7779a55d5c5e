/*
 * Wakeup worker that loads a FunctionUm implementation by class name through reflection, falling
 * back to the simple built-in one when loading fails. It registers itself as that function's
 * wakeup listener. A wakeup reaches the base worker only when not already woken and the channel
 * config's isMob() is false. Enabling forwards to the function and reports status unless the
 * fallback is in use.
 */
package unnamed;

import com.obraren.sceneadsdk.base.services.function.FunctionUm;

/**
 * 唤醒管理
 */
public final class WakeupManager extends BaseWakeupWorker {

    public FunctionUm wakeupFunction;

    public WakeupManager() {
        try {
            // Any exception, such as a missing class or a failed cast, lands in the catch below.
            wakeupFunction = (FunctionUm) Class.forName(StringDecoder.decode("")).newInstance();
        } catch (Exception e) {
            wakeupFunction = new FunctionUm.SimpleFunctionUmImpl();
        }
        // Runs after either branch, so the listener is attached to whichever function was chosen.
        wakeupFunction.setWakeupListener(this);
    }

    public FunctionUm getWakeupFunction() {
        return wakeupFunction;
    }

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public void onWakeup() {
        if (!isWakeup()) {
            if (!ChannelManager.getInstance().getConfig().isMob())
                super.onWakeup();
        }
    }

    public void registerWakeupListener() {
        wakeupFunction.registerWakeupListener();
    }

    @Override
    public void setEnable(boolean enable) {
        wakeupFunction.wakeup(enable);
        // With the fallback implementation the status report is skipped.
        if (wakeupFunction instanceof FunctionUm.SimpleFunctionUmImpl) {
            return;
        }
        reportStatus(StringDecoder.decode(""), getType());
    }
}
