/*
 * Each public track*, on* and end* method fixes an event kind and count, then passes everything to
 * start or end, which both hand a single flat JSON object to send. Start records the current time
 * under the event id and sends at once without a duration. End takes that time back out and sends
 * the elapsed milliseconds. The sender field is set by init and cleared by shutdown. Send reads it
 * once per call, so an event in flight keeps the sender it saw.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stats behind {@link SdkFacade}: each event (its kind, count, value, params and the app's channel) goes to the
 * statistics sender ({@link SceneStatsFlusher}, which flushes when the app goes to the background). A track* call
 * starts an event and its end* call ends it with the time between them. Nothing is sent before init or after
 * shutdown.
 */
public final class StatsTracker {

    public static final String TAG = "StatsTracker";
    private static final StatsTracker INSTANCE = new StatsTracker();

    /**
     * Keys are String.valueOf(eventId), so a null id is stored as "null". A second start for the
     * same id overwrites the earlier time. End removes the entry, so a second end for the same id
     * carries no duration.
     */
    private final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    /**
     * Volatile so that init and shutdown on one thread are seen by tracking calls on others. While
     * it is null, send returns early and the event is dropped, not queued.
     */
    private volatile StatsSender sender;
    private volatile boolean debug;

    private StatsTracker() {
    }

    public static StatsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Before init, calls still record start times even though their events are dropped, so an end
     * after init can report a duration measured from before it.
     */
    public void init(Context context) {
        SceneStatsFlusher flusher = SceneStatsFlusher.getInstance(context);
        flusher.registerFlushOnBackground();
        sender = flusher;
    }

    /**
     * The sender is cleared before the flush, so any event tracked while the flush runs is
     * dropped. Start times are cleared so that a later end sends no duration.
     */
    public void shutdown() {
        StatsSender current = sender;
        sender = null;
        startTimes.clear();
        if (current != null) {
            current.flush();
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void trackEvent(String eventId, int count) {
        start(eventId, EventTypeMapper.EventType.EVENT, count, null, null);
    }

    public void trackEventWithParams(String eventId, int count, String value, Map<String, String> params) {
        start(eventId, EventTypeMapper.EventType.EVENT, count, value, params);
    }

    public void onEvent(String eventId, Context context) {
        start(eventId, EventTypeMapper.EventType.EVENT, 1, null, null);
    }

    public void onEventWithType(String eventId, Context context, EventTypeMapper.EventType type) {
        start(eventId, type, 1, null, null);
    }

    /**
     * The page's key and value become a single JSON field. They do not go into the "value" field.
     * A null key is written as "null" by send.
     */
    public void trackPage(String name, String key, String value) {
        start(name, EventTypeMapper.EventType.PAGE, 1, null, Collections.singletonMap(key, value));
    }

    public void trackEventMap(String eventId, Context context, Map<String, String> params) {
        start(eventId, EventTypeMapper.EventType.EVENT, 1, null, params);
    }

    public void trackValue(String eventId, String value) {
        start(eventId, EventTypeMapper.EventType.VALUE, 1, value, null);
    }

    public void trackValueMap(String eventId, String value, Map<String, String> params) {
        start(eventId, EventTypeMapper.EventType.VALUE, 1, value, params);
    }

    public void endEventWithParams(String eventId, int count, String value, Map<String, String> params) {
        end(eventId, EventTypeMapper.EventType.EVENT, count, value, params);
    }

    public void endEvent(String eventId, Context context) {
        end(eventId, EventTypeMapper.EventType.EVENT, 1, null, null);
    }

    public void endEventMap(String eventId, Context context, Map<String, String> params) {
        end(eventId, EventTypeMapper.EventType.EVENT, 1, null, params);
    }

    public void endValue(String eventId, String value) {
        end(eventId, EventTypeMapper.EventType.VALUE, 1, value, null);
    }

    public void endValueMap(String eventId, String value, Map<String, String> params) {
        end(eventId, EventTypeMapper.EventType.VALUE, 1, value, params);
    }

    /**
     * A start is sent immediately, with duration -1, which send leaves out of the JSON.
     */
    private void start(String eventId, EventTypeMapper.EventType type, int count, String value,
                       Map<String, String> params) {
        startTimes.put(String.valueOf(eventId), System.currentTimeMillis());
        send(eventId, type, count, value, params, -1);
    }

    /**
     * For example, a start at 1000 ms and an end at 1350 ms send duration 350. An end with no
     * recorded start sends -1, so no duration field is written.
     */
    private void end(String eventId, EventTypeMapper.EventType type, int count, String value,
                     Map<String, String> params) {
        Long startTime = startTimes.remove(String.valueOf(eventId));
        send(eventId, type, count, value, params, startTime == null ? -1 : System.currentTimeMillis() - startTime);
    }

    /**
     * The params are written first, then the fixed fields. "type" and "count" therefore always win
     * over same-named params. "value" and "channel" win only when non-null, because putOpt skips
     * nulls. "duration" wins only when it is 0 or more.
     */
    private void send(String eventId, EventTypeMapper.EventType type, int count, String value,
                      Map<String, String> params, long duration) {
        StatsSender current = sender;
        if (current == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // In Android's org.json, putting a null value removes the key, so a param with
                    // a null value is absent from the event.
                    data.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            data.put("type", type.name());
            data.put("count", count);
            data.putOpt("value", value);
            data.putOpt("channel", ChannelManager.getChannel());
            if (duration >= 0) {
                data.put("duration", duration);
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        // With debug on, the id and the finished JSON are logged before sending.
        if (debug) {
            Log.d(TAG, eventId + " " + data);
        }
        current.track(eventId, data);
    }
}
