package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Reports the SDK's own events (page, plug-in and set-up events) with the statistics' common properties. */
public final class EventReporter {

    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void reportEvent(String eventName, JSONObject data) {
        AdStatisticsReporter.getInstance().uploadEvent(eventName, data != null ? data : new JSONObject());
    }

    /** Reports the networks that the app set up, in one event. */
    public void reportList(List<String> sources) {
        JSONObject data = new JSONObject();
        try {
            data.put("sources", new JSONArray(sources));
        } catch (JSONException ignored) {
            // a JSONArray of strings is always valid
        }
        reportEvent("ad_sources", data);
    }
}
