/*
 * Sends POST requests through the base class's request builder and reports results to the caller's
 * Volley listeners. One method posts a body the caller built, unchanged. The other builds the body
 * itself from environment, app id, app name, package name and version.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApiRequest {

    public final String logTag = StringDecoder.decode("");

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void requestWithJson(@NonNull JSONObject body,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // The URL comes from the base class's getUrl, fed with two decoded parts.
        String url = getUrl(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        requestBuilder().setUrl(url)
                .setParams(body)
                .setSuccessListener(responseListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .request();
    }

    public void requestWithFields(int environment, String appId, String appName, String packageName, String version,
                                  Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = getUrl(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        // If building the body throws JSONException, the error is only logged. No request is sent
        // and neither listener is called, so callers must not wait on a callback.
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), environment);
            body.put(StringDecoder.decode(""), appId);
            body.put(StringDecoder.decode(""), appName);
            body.put(StringDecoder.decode(""), packageName);
            body.put(StringDecoder.decode(""), version);

            requestBuilder().setUrl(url)
                    .setParams(body)
                    .setSuccessListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build()
                    .request();
        } catch (JSONException e) {
            LogUtils.loge(logTag, e);
            e.printStackTrace();
        }
    }

}
