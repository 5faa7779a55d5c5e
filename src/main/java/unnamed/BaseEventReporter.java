/*
 * Gives each event reporter a registration with the shared EventDispatcher at construction, and
 * forwards every event it sends to that dispatcher unchanged.
 */
package unnamed;

public abstract class BaseEventReporter implements EventListener, ProgressListener, LifecycleListener {
    /**
     * Calls the abstract getters while the subclass is still being built, so their fields are not
     * yet set; implementations must return values that do not depend on instance fields.
     */
    public BaseEventReporter() {
        EventDispatcher.getInstance().register(getModuleName(), getModuleType());
    }

    public abstract String getModuleName();
    public abstract int getModuleType();

    @Override
    public final void sendEvent(String adType, int adId, int eventCode, String packageName, String value) {
        EventDispatcher.getInstance().dispatch(adType, adId, eventCode, packageName, value);
    }
}
