/*
 * Builds a signed JSON request from the base class's request builder and sends it to a URL from
 * getUrl, with the caller's listeners for success and error. The two request methods differ only
 * in the method code passed to setMethod (0 versus 1).
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class AdConfigRequest extends BaseApiRequest {

    public AdConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * Per-instance tag value, set once when the object is constructed.
     */
    public final String tag = StringDecoder.decode("");

    public void requestPrimary(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.decode(""), StringDecoder.decode(""));
        SignedJsonRequest.Builder builder = requestBuilder().setUrl(url).setSuccessListener(responseListener).setErrorListener(errorListener)
                .setMethod(0);
        // The request is sent asynchronously, so its result reaches the caller only through the
        // listeners passed in.
        builder.build().request();
    }

    public void requestFallback(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.decode(""), StringDecoder.decode(""));
        SignedJsonRequest.Builder builder = requestBuilder().setUrl(url).setSuccessListener(responseListener).setErrorListener(errorListener)
                .setMethod(1);
        builder.build().request();
    }

}
