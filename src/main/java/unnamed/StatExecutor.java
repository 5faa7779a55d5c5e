/*
 * Builds a cache-less Volley queue on the first send and keeps that call's application context.
 * Every later upload and re-send goes through this one queue. A body that fails is appended to
 * pending, and flush takes it out again, so an event can go round once for each flush that fails.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends statistics events to the statistics server: a POST of {"event": name, "data": properties}. The server's
 * address is the setting {@value #SERVER_PROPERTY} (none: every upload fails). Failed uploads wait for
 * {@link #flush}.
 */
public final class StatExecutor {

    public static final String SERVER_PROPERTY = DeviceInfoHelper.SERVER_PROPERTY;
    public static final String UPLOAD_PATH = "/api/stat/upload";

    private static final StatExecutor INSTANCE = new StatExecutor();

    /**
     * Guarded by its own lock, because the Volley error listener adds to the list on the delivery
     * thread while flush may run on another thread.
     */
    private final List<JSONObject> pending = new ArrayList<>();
    private RequestQueue queue;
    private Context appContext;

    private StatExecutor() {
    }

    public static StatExecutor getInstance() {
        return INSTANCE;
    }

    public void execUpload(Context context, String eventName, JSONObject data) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", eventName);
            body.put("data", data);
        } catch (JSONException e) {
            LogUtils.loge(null, e);
            return;
        }
        send(context, body);
    }

    /** Sends the failed uploads again ({@code enabled}) or drops them. */
    public void flush(boolean enabled) {
        List<JSONObject> events;
        synchronized (pending) {
            // Copied and cleared under the lock, then sent outside it, so a re-send that fails
            // again lands in the fresh list, not the one being iterated.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        // appContext stays null until the first send builds the queue, so a flush before any
        // upload drops the events even when enabled.
        if (enabled && appContext != null) {
            for (JSONObject body : events) {
                send(appContext, body);
            }
        }
    }

    private synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            appContext = context.getApplicationContext();
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    private void send(Context context, JSONObject body) {
        // The property is read on every send, so a change applies to later uploads and to re-sent
        // events.
        String url = System.getProperty(SERVER_PROPERTY, "") + UPLOAD_PATH;
        queue(context).add(new JsonObjectRequest(Request.Method.POST, url, body,
                response -> LogUtils.logd(null, "stat uploaded " + url),
                error -> {
                    LogUtils.logw(null, "stat upload failed: " + error);
                    synchronized (pending) {
                        pending.add(body);
                    }
                }));
    }
}
