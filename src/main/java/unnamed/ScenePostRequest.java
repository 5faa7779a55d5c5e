/*
 * Sends four string values as a JSON POST to a fixed decoded path through the base request
 * builder. Results go to the given Volley listeners, and URLs are built by buildSignedUrl on the
 * API host.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 提交四个字符串参数的POST请求
 *
 *
 */
public class ScenePostRequest extends BaseApiRequest {

    public static final String REQUEST_PATH = StringDecoder.decode("");

    public ScenePostRequest(Context context) {
        super(context);
    }


    /**
     * 以POST方式提交参数
     */
    public void requestData(String xfrom, String bankuai, String bID, String crId,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        JSONObject postData = new JSONObject();
        // A failed put is printed, and the partly filled object is still sent.
        try {
            postData.put(StringDecoder.decode(""),xfrom);
            postData.put(StringDecoder.decode(""),bankuai);
            postData.put(StringDecoder.decode(""),bID);
            postData.put(StringDecoder.decode(""),crId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Method 1 is Volley's POST.
        this.requestBuilder()
                .setUrl(this.getUrl(REQUEST_PATH))
                .setParams(postData)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1).build().request();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getUrl(String key, String path) {
        // key goes into buildSignedUrl's second slot and path into its third, so key follows the
        // host directly.
        return DeviceInfoHelper.buildSignedUrl(DeviceInfoHelper.getApiHost(), key, path);
    }
}
