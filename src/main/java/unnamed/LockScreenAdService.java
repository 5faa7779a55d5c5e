/*
 * Sends lock-screen ad requests through a reusable signed JSON request builder. reset must run
 * first, since it creates the params object and builder that every setter and request call uses.
 * Setters then add fields or listeners, and setPriority, modifyStatus or requestConfig builds and
 * sends the request.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锁屏广告的接口类实现
 */
public final class LockScreenAdService extends BaseApiRequest implements LockScreenAdApi {

    public JSONObject params;
    public SignedJsonRequest.Builder builder;

    public LockScreenAdService(Context context) {
        super(context);
    }

    @Override
    public LockScreenAdApi reset() {
        params = new JSONObject();
        builder = requestBuilder();
        return this;
    }

    @Override
    public void setPriority() {
        // GET here, while modifyStatus posts the same params.
        String url = getUrl("/api/lockScreenAd/priority");
        builder.setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.GET)
                .build()
                .request();
    }

    @Override
    public void modifyStatus() {
        String url = getUrl("/api/lockScreenAd/modifyStatus");
        builder.setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.POST)
                .build()
                .request();
    }

    @Override
    public LockScreenAdApi setOpenAd(boolean openAd) {
        try {
            // A failure to store the flag is only logged, and the chain continues.
            params.put("openAd", openAd);
        } catch (JSONException je) {
            LogUtils.loge(LockScreenAdService.class.getSimpleName(), je);
        }
        return this;
    }

    @Override
    public LockScreenAdApi setListener(Response.Listener<JSONObject> listener) {
        // Listeners are stored on the current builder, so they must be set after reset and before
        // the sending call.
        builder.setSuccessListener(listener);
        return this;
    }

    @Override
    public LockScreenAdApi setErrorListener(Response.ErrorListener listener) {
        builder.setErrorListener(listener);
        return this;
    }

    @Override
    public void requestConfig(String curChannel) {
        try {
            // The position stays in params for later calls until the next reset.
            params.put("position", curChannel);
        } catch (JSONException e) {
        }
        // Unlike the other calls, this URL comes from the CDN host and a different service name
        // instead of getUrl.
        String url = DeviceInfoHelper.buildSignedUrl(DeviceInfoHelper.getCdnHost(), "commerce_content_service", "/api/content/config/sdkConfig");
        builder.setUrl(url)
                .setParams(params)
                .setMethod(Request.Method.POST)
                .build()
                .request();
    }

    @Override
    public String getFunName() {
        return "scenead_core_service";
    }

}
