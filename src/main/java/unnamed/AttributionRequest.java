/*
 * Sends attribution calls to the server as signed JSON POSTs: the prejudge of a new device, then
 * status and event reports. Every call goes through post, which gets its builder and URL from
 * BaseApiRequest, with the path joined to the attribution_service key. Only the prejudge hands its
 * reply to the caller; the reports are sent without listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attribution requests: the prejudge of a new device, and the reports of its status and of its events.
 */
public class AttributionRequest extends BaseApiRequest {
    public static final String PATH_PREJUDGE = "/api/attribution/prejudge";
    public static final String PATH_STATUS = "/api/attribution/status";
    public static final String PATH_EVENT = "/api/attribution/event";

    public AttributionRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        // The service key that getUrl joins with each path through
        // DeviceInfoHelper.buildSignedUrl.
        return "attribution_service";
    }

    public void request(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The prejudge sends an empty JSON object; the server's JSON reply or the request error
        // goes to the caller's listeners.
        post(PATH_PREJUDGE, new JSONObject(), listener, errorListener);
    }

    public void reportStatus(int status) {
        JSONObject body = new JSONObject();
        try {
            body.put("status", status);
        } catch (JSONException ignored) {
        }
        // The status and event reports pass null listeners, so their replies and failures are not
        // handled here.
        post(PATH_STATUS, body, null, null);
    }

    public void reportEvent(int type, String eventName) {
        // A null eventName makes put drop the event key, so the request is still sent with only
        // the type.
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
            body.put("event", eventName);
        } catch (JSONException ignored) {
        }
        post(PATH_EVENT, body, null, null);
    }

    /**
     * All three calls end here: one POST built by the shared signed request builder and sent at
     * once.
     */
    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().setUrl(getUrl(path))
                .setParams(body)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .request();
    }
}
