package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdConfigRequest extends BaseApiRequest {

    public AdConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public final String tag = StringDecoder.decode("");

    public void requestPrimary(VolleyCallbacks.ResponseListener<JSONObject> responseListener, VolleyCallbacks.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.decode(""), StringDecoder.decode(""));
        JsonObjectRequestBuilder builder = requestBuilder().url(url).success(responseListener).fail(errorListener)
                .method(0);
        builder.build().request();
    }

    public void requestFallback(VolleyCallbacks.ResponseListener<JSONObject> responseListener, VolleyCallbacks.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.decode(""), StringDecoder.decode(""));
        JsonObjectRequestBuilder builder = requestBuilder().url(url).success(responseListener).fail(errorListener)
                .method(1);
        builder.build().request();
    }

}
