/*
 * Sends one POST to the activate path through BaseApiRequest's builder and passes the raw JSON
 * answer or the Volley error straight to the caller's listeners; nothing here parses the answer.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The device's activation: a signed POST whose answer tells the device's channel and attribution.
 */
public class DeviceActivateRequest extends BaseApiRequest {
    public static final String PATH = "/api/device/activate";

    public DeviceActivateRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "attribution_service";
    }

    public void request(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().setUrl(getUrl(PATH))
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .request();
    }
}
