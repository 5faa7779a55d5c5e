/*
 * Builds requests with JSON bodies against DeviceInfoHelper.getLogHost() and sends them through
 * SignedJsonRequest, passing the JSON result or a VolleyError to listeners supplied by the caller.
 * Each request method picks a decoded type, and several choose between two types depending on
 * whether the SDK params support group packages. getNewUrl turns that type into a URL by combining
 * the host, getFunName() and the type, and the method then fills in a body. Every method uses the
 * same transport setup: request method 1 and a DefaultRetryPolicy with a 30000 ms timeout, 3
 * retries and a backoff multiplier of 1.0.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONObject;

public class ApiRequestClient extends BaseApiRequest {
    public static final String cacheTag = StringDecoder.decode("");

    public ApiRequestClient(Context context) {
        super(context);
    }

    /**
     * Sends the ad position id and the current launch count. An extra flag set to true is added
     * only when AdConfigResolver finds a channel item whose version code is at least 220. For
     * example, version 219 or a null item leaves the flag out, while version 220 adds it.
     */
    public void requestWithParams(String adPosId, final Response.Listener<JSONObject> cb,
                                  final Response.ErrorListener errorCb) {
        String url;
        // Group-package support only changes which type goes to getNewUrl; the body is built the
        // same way on both branches.
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }
        // JSONObject.put can throw JSONException, so any exception thrown while building or
        // starting the request reaches errorCb as a VolleyError instead of the caller.
        try {
            JSONObject requestObj = new JSONObject();
            requestObj.put(StringDecoder.decode(""), adPosId);
            requestObj.put(StringDecoder.decode(""), LaunchCounter.getInstance().getCount());
            AdConfigResolver.ChannelItem info = AdConfigResolver.findItem(StringDecoder.decode(""));
            if (info != null && info.getVersionCode() >= 220) {
                requestObj.put(StringDecoder.decode(""), true);
            }

            // With Volley's DefaultRetryPolicy and a multiplier of 1.0, the timeout doubles on
            // each retry. Across the first attempt and three retries it runs 30000, 60000, 120000
            // and 240000 ms.
            SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                    .setUrl(url)
                    .setParams(requestObj)
                    .setSuccessListener(cb)
                    .setErrorListener(errorCb)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            addRequestBuilder.request();
        } catch (Exception e) {
            errorCb.onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Posts an empty JSON object to a single fixed type. It has no try/catch, so an exception from
     * the builder or request() reaches the caller, not errorCb.
     */
    public void requestEmpty(final Response.Listener<JSONObject> cb,
                             final Response.ErrorListener errorCb) {
        String url = getNewUrl(StringDecoder.decode(""));
        JSONObject requestObj = new JSONObject();
        SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                .setUrl(url)
                .setParams(requestObj)
                .setSuccessListener(cb)
                .setErrorListener(errorCb)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        addRequestBuilder.request();
    }

    /**
     * Same as requestEmpty, except that the type depends on group-package support.
     */
    public void requestGroup(final Response.Listener<JSONObject> cb,
                             final Response.ErrorListener errorCb) {
        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }
        JSONObject requestObj = new JSONObject();
        SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                .setUrl(url)
                .setParams(requestObj)
                .setSuccessListener(cb)
                .setErrorListener(errorCb)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        addRequestBuilder.request();
    }

    /**
     * Same shape as requestGroup, with its own pair of decoded types.
     */
    public void requestGroupAlt(final Response.Listener<JSONObject> cb,
                                final Response.ErrorListener errorCb) {
        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }
        JSONObject requestObj = new JSONObject();
        SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                .setUrl(url)
                .setParams(requestObj)
                .setSuccessListener(cb)
                .setErrorListener(errorCb)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        addRequestBuilder.request();
    }

    /**
     * Sends only the launch count; failures while building go to errorCb, as in requestWithParams.
     */
    public void requestWithUserId(final Response.Listener<JSONObject> cb,
            final Response.ErrorListener errorCb) {
        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }

        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put(StringDecoder.decode(""), LaunchCounter.getInstance().getCount());
            SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                    .setUrl(url)
                    .setParams(requestObj)
                    .setSuccessListener(cb)
                    .setErrorListener(errorCb)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            addRequestBuilder.request();
        } catch (Exception e) {
            errorCb.onErrorResponse(new VolleyError(e));
        }
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * Every request method gets its URL from here, so changing the host or getFunName() changes
     * every endpoint in this class.
     */
    @Override
    public String getNewUrl(String types) {
        return DeviceInfoHelper.buildSignedUrl(DeviceInfoHelper.getLogHost(), getFunName(), types);
    }

    /**
     * Unlike the other methods, this one never calls setParams on the builder.
     */
    public void requestDefault(final Response.Listener<JSONObject> cb,
                               final Response.ErrorListener errorCb) {
        String url = getNewUrl(StringDecoder.decode(""));

        SignedJsonRequest addRequestBuilder = SignedJsonRequest.newBuilder(SceneAdSdk.getApplication())
                .setUrl(url)
                .setSuccessListener(cb)
                .setErrorListener(errorCb)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        addRequestBuilder.request();
    }

}
