package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The ad statistics that the screens and loaders send by name: custom ad fields and plain events. */
public final class AdStatsReporter {

    private static AdStatsReporter instance;

    private final Context context;

    private AdStatsReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdStatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AdStatsReporter(context);
        }
        return instance;
    }

    /** One custom field of an ad position (what {@link AdStatReporter#reportCustom} sends). */
    public void forwardAdEventFields(int platform, String positionId, String sceneAdId, String key, String value) {
        AdStatReporter.getInstance(context).reportCustom(platform, positionId, sceneAdId, key, value);
    }

    public void reportEvent(String eventName, JSONObject data) {
        EventReporter.getInstance(context).reportEvent(eventName, data);
    }

    /** Sends the events that failed to upload ({@code enabled}) or drops them. */
    public void flushPendingEvents(boolean enabled) {
        StatExecutor.getInstance().flush(enabled);
    }
}
