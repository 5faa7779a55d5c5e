package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server bidding of GDT units ({@link BiddingRewardLoader} with bid mode 1): a signed POST of the app id,
 * the unit's position id and the SDK's buyer id to {@value #PATH}, answered by a {@link BidResponse}.
 */
public class BiddingApi extends BaseApiRequest {

    public static final String PATH = "/bidding";

    private static BiddingApi instance;

    private BiddingApi() {
        super(SceneAdSdk.getApplication());
    }

    public static synchronized BiddingApi getInstance() {
        if (instance == null) {
            instance = new BiddingApi();
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return "sceneadsdk";
    }

    public void requestBidding(String appId, String posId, String buyerId, DataCallback<BidResponse> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", appId).put("posId", posId).put("buyerId", buyerId);
        } catch (JSONException e) {
            callback.onFail(e.getMessage());
            return;
        }
        requestBuilder()
                .setUrl(getUrl(PATH))
                .setParams(body)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    try {
                        callback.onSuccess(JSON.parseObject(response.toString(), BidResponse.class));
                    } catch (RuntimeException e) {
                        callback.onFail(e.getMessage());
                    }
                })
                .setErrorListener(error -> callback.onFail(String.valueOf(error)))
                .build()
                .request();
    }
}
