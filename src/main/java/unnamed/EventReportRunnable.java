package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends a batch of stream events of one ad as one statistics event named by the event type: the ad id and each
 * event's fields (type, extra, time, value, status, name, id) go to the statistics sender.
 */
public final class EventReportRunnable implements Runnable {

    private final Context context;
    private final List<BeanProvider> events;
    private final String eventType;
    private final String adId;
    /** How often this batch was tried before. */
    private final int retryCount;

    public EventReportRunnable(Context context, List<BeanProvider> events, String eventType, String adId,
                               int retryCount) {
        this.context = context;
        this.events = events;
        this.eventType = eventType;
        this.adId = adId;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        try {
            JSONArray list = new JSONArray();
            for (BeanProvider event : events) {
                PlanData bean = event.toBean();
                list.put(new JSONObject()
                        .putOpt("type", bean.getType())
                        .putOpt("extra", bean.getExtra())
                        .put("time", bean.getTime())
                        .putOpt("value", bean.getValue())
                        .putOpt("status", bean.getStatus())
                        .putOpt("name", bean.getName())
                        .putOpt("id", bean.getId()));
            }
            params.putOpt("adId", adId);
            params.put("events", list);
        } catch (JSONException e) {
            IMLog.logException(e);
            return;
        }
        SceneStatsFlusher.getInstance(context).track(eventType, params);
    }
}
