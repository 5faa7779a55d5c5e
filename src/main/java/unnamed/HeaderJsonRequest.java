/*
 * Sends a Volley JSON request with params as its body and the given header string under the phead
 * HTTP header, with a retry count chosen per request.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A Volley JSON request whose body is the params and which carries the signed device header as an HTTP header.
 */
public class HeaderJsonRequest extends JsonObjectRequest {
    public static final String HEADER_NAME = "phead";

    public final String header;

    public HeaderJsonRequest(int method, String url, JSONObject params, String header,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int maxRetries) {
        super(method, url, params, listener, errorListener);
        this.header = header;
        // Keeps Volley's default timeout and allows maxRetries retries. With a backoff multiplier
        // of 1.0, Volley adds the current timeout to itself on each retry, so the timeouts run t,
        // 2t, 4t.
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, maxRetries, 1.0f));
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call. A null header gives no headers at all rather than an
        // empty phead entry.
        Map<String, String> headers = new HashMap<>();
        if (header != null) {
            headers.put(HEADER_NAME, header);
        }
        return headers;
    }
}
