/*
 * Single entry point that forwards statistics calls to StatsTracker and the channel call to
 * ChannelManager. getInstance creates the instance lazily through a synchronized createInstance
 * that checks again, so racing first calls still end with one object. init keeps only the first
 * context and initializes both delegates with it. Every other method passes straight through
 * without checking whether init ran.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Facade - public SDK interface that hides all internal complexity.
 */
public final class SdkFacade {

    public static SdkFacade instance = null;

    /**
     * Guards only the check-and-set of context in init.
     */
    public final Object lock = new Object();

    public Context context;

    public static SdkFacade getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new SdkFacade();
        }
    }

    /**
     * Only the first call proceeds; later calls return inside the lock, so StatsTracker and
     * ChannelManager are initialized once. The application context is stored rather than the
     * caller's, so an activity passed in is not kept here. A null context throws when
     * getApplicationContext is called.
     */
    public void init(Context context) {

        synchronized (lock) {
            if (this.context != null) {
                return;
            }
            this.context = context.getApplicationContext();
        }

        // These run outside the lock and after context is set, so a concurrent second init returns
        // at once even while this initialization is still running.
        StatsTracker.getInstance().init(this.context);
        ChannelManager.init(this.context);
    }

    public void shutdown() {
        StatsTracker.getInstance().shutdown();
    }

    // ---- Statistics (delegated to StatsTracker) ----

    public void trackEvent(String eventId, int count) {
        StatsTracker.getInstance().trackEvent(eventId, count);
    }

    public void trackEventWithParams(String eventId, int count, String value, LinkedHashMap<String, String> map) {
        StatsTracker.getInstance().trackEventWithParams(eventId, count, value, map);
    }

    public void onEvent(String eventId, Context context) {
        StatsTracker.getInstance().onEvent(eventId, context);
    }

    public void onEventWithType(String eventId, Context context, int eventTypeOrdinal) {
        // EventTypeMapper converts the integer ordinal before it reaches the tracker.
        StatsTracker.getInstance().onEventWithType(eventId, context, EventTypeMapper.toEventType(eventTypeOrdinal));
    }

    public void trackPage(String name, Context ctx, String key, String value) {
        // The ctx argument is not forwarded; only name, key and value reach the tracker.
        StatsTracker.getInstance().trackPage(name, key, value);
    }

    public void trackEventMap(String eventId, Context context, LinkedHashMap<String, String> map) {
        StatsTracker.getInstance().trackEventMap(eventId, context, map);
    }

    public void trackValue(String eventId, String value) {
        StatsTracker.getInstance().trackValue(eventId, value);
    }

    public void trackValueMap(String eventId, String value, LinkedHashMap<String, String> map) {
        StatsTracker.getInstance().trackValueMap(eventId, value, map);
    }

    public void setDebug(boolean debugModeEnabled) {
        StatsTracker.getInstance().setDebug(debugModeEnabled);
    }

    public void endEventWithParams(String eventId, int value, String desc, LinkedHashMap<String, String> params) {
        StatsTracker.getInstance().endEventWithParams(eventId, value, desc, params);
    }

    public void endEvent(String eventId, Context context) {
        StatsTracker.getInstance().endEvent(eventId, context);
    }

    public void endEventMap(String eventId, Context context, LinkedHashMap<String, String> params) {
        StatsTracker.getInstance().endEventMap(eventId, context, params);
    }

    public void endValue(String eventId, String value) {
        StatsTracker.getInstance().endValue(eventId, value);
    }

    public void endValueMap(String eventId, String value, LinkedHashMap<String, String> params) {
        StatsTracker.getInstance().endValueMap(eventId, value, params);
    }


    // ---- Channel (delegated to ChannelManager) ----

    public void setChannel(String newChannel) {
        ChannelManager.setChannel(newChannel);
    }
}
