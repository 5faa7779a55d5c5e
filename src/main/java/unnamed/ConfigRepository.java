/*
 * Builds GET requests on BaseApiRequest's builder and routes every answer through get, which
 * splits success from failure by the server code and passes failures on as a "code message"
 * string. Success data is turned into beans by writing the JSONObject back to text and parsing it
 * with fastjson. For a position, codeOf recovers the numeric code from that string before the
 * listener hears of the failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.ad.data.HighEcpmPositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

/**
 * Asks the ad server for configs: one position's ({@value #POSITION_CONFIG_PATH}?positionId=...) and the
 * high-eCPM pools' ({@value #POOL_CONFIG_PATH}). The server answers {"code": 0, "data": {...}}; another code is a
 * failure with its "msg". A position's config is kept in {@link HighEcpmConfigCache}.
 */
public class ConfigRepository extends BaseApiRequest {

    public static final String POSITION_CONFIG_PATH = "/position/config";
    public static final String POOL_CONFIG_PATH = "/pool/config";

    /**
     * The first Context passed to getInstance is the one kept; later calls ignore theirs.
     */
    private static ConfigRepository instance;

    private ConfigRepository(Context context) {
        super(context);
    }

    public static synchronized ConfigRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigRepository(context);
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return "sceneadsdk";
    }

    /** Asks for a position's config; {@code listener} may be null (the cache is refreshed only). */
    public void loadConfig(String productId, String positionId, ConfigLoadListener listener) {
        // With positionId 123 and a null productId the url ends in
        // /position/config?positionId=123; String.valueOf turns a null positionId into the text
        // null.
        String url = getUrl(POSITION_CONFIG_PATH) + "?positionId=" + Uri.encode(String.valueOf(positionId))
                + (productId != null ? "&productId=" + Uri.encode(productId) : "");
        get(url, new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                PositionConfigBean bean = JSON.parseObject(data.toString(), PositionConfigBean.class);
                // The cache is filled before the listener runs, so the listener can already read
                // the new config from it.
                HighEcpmConfigCache.putPositionConfig(positionId, bean);
                if (listener != null) {
                    listener.onConfigLoaded(bean);
                }
            }

            @Override
            public void onFail(String msg) {
                if (listener != null) {
                    // The listener gets the number codeOf finds at the start of the message
                    // together with the full message.
                    listener.onConfigFailed(codeOf(msg), msg);
                }
            }
        });
    }

    public void fetchHighEcpmConfig(DataCallback<HighEcpmPositionConfigBean> callback) {
        get(getUrl(POOL_CONFIG_PATH), new DataCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Unlike loadConfig's listener, this callback must not be null.
                callback.onSuccess(JSON.parseObject(data.toString(), HighEcpmPositionConfigBean.class));
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /** A failure's message starts with its server code ("-2 not set up"); -1 for a network failure. */
    private static int codeOf(String msg) {
        try {
            // For "-2 not set up" the first space is at index 2, so the code is -2; a message with
            // no space or a null message throws and gives -1.
            return Integer.parseInt(msg.substring(0, msg.indexOf(' ')));
        } catch (Exception e) {
            return -1;
        }
    }

    private void get(String url, DataCallback<JSONObject> callback) {
        requestBuilder()
                .setUrl(url)
                .setMethod(Request.Method.GET)
                .setSuccessListener(response -> {
                    // A missing code counts as -1, so an answer without one is a failure.
                    int code = response.optInt("code", -1);
                    JSONObject data = response.optJSONObject("data");
                    if (code != 0 || data == null) {
                        // Joins code and message as codeOf expects: code 500 with msg "busy" gives
                        // "500 busy"; a missing msg leaves only the code and a space.
                        callback.onFail(code + " " + response.optString("msg"));
                        return;
                    }
                    // A RuntimeException from the success handler, such as a fastjson parse error,
                    // is logged and becomes a "-1" failure on the same callback.
                    try {
                        callback.onSuccess(data);
                    } catch (RuntimeException e) {
                        LogUtils.loge(null, e);
                        callback.onFail("-1 " + e.getMessage());
                    }
                })
                .setErrorListener(error -> callback.onFail("-1 " + error))
                .build()
                .request();
    }
}
