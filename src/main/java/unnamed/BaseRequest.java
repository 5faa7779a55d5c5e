/*
 * Describes a Volley request through a self-typed Builder whose values the constructor copies
 * field by field. execute first produces a signed JSON string from device info, a timestamp and
 * their encoding. It then picks the body from paramsArray or params, hands both to the subclass's
 * createRequest and adds the result to the queue. Subclasses supply only createRequest and a
 * Builder.build that calls this constructor.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type and U the response type that listener receives; the Builder
 * carries the same pair so build() can return T.
 */
public abstract class BaseRequest<T extends BaseRequest<T, U>, U> {

    public static final String KEY = StringDecoder.decode("");

    public JSONObject params;
    public JSONArray paramsArray;
    @NonNull
    public String path;
    public Response.Listener<U> listener;
    public Response.ErrorListener errorListener;
    public Context context;
    public RetryPolicy interceptor;
    public RequestQueue queue;
    public int retryCount;
    public int timeout;


    public BaseRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramsArray = builder.paramsArray;
        this.path = builder.path;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.interceptor = builder.interceptor;
        this.queue = builder.queue;
        this.retryCount = builder.retryCount;
        this.timeout = builder.timeout;
    }


    @NonNull
    public String buildParams(boolean deviceShieldSdkEnable) throws JSONException {
        JSONObject post = DeviceInfoHelper.buildDeviceInfo(context);
        // The timestamp is added before encoding, so the encoded value covers the device info plus
        // this time but not itself, since it is stored only afterwards.
        post.put(StringDecoder.decode(""), System.currentTimeMillis());
        String encoded = deviceShieldSdkEnable ? EncodeUtils.encodeWithShield(post) : EncodeUtils.encode(post);
        post.put(StringDecoder.decode(""), encoded);
        // Signing runs last, after both added fields, so it is applied to the complete object.
        HeaderSigner.sign(post);
        return post.toString();
    }

    @NonNull
    public JSONObject buildRequestParams() {
        // paramsArray is used only when it holds at least one element; a null or empty array falls
        // back to the params object.
        if (paramsArray == null || paramsArray.length() <= 0) {
            return DeviceInfoHelper.wrapWithKey(params);
        } else {
            return DeviceInfoHelper.wrapArray(paramsArray);
        }
    }

    /**
     * Final, so the order of building the string, building the body, creating the request and
     * enqueueing cannot be changed; execute always uses the non-shield encoding, and a
     * JSONException is printed and leaves nothing queued.
     */
    public final void execute() {
        try {
            String urlTmp = buildParams(false);
            JSONObject requestParams = buildRequestParams();
            Request<?> request = createRequest(urlTmp, requestParams);
            queue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成request对象
     */
    public abstract Request<?> createRequest(@NonNull String urlTmp, @NonNull JSONObject params);

    public abstract static class Builder<T extends BaseRequest<T, U>, U> {

        public JSONObject params;
        public JSONArray paramsArray;
        public String path;
        public Response.Listener<U> listener;
        public Response.ErrorListener errorListener;
        public Context context;
        public RetryPolicy interceptor;
        public RequestQueue queue;
        /**
         * 默认会自动重试1次
         */
        public int retryCount = 1;
        /**
         * Left at zero unless timeout() is called.
         */
        public int timeout;

        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.queue = requestQueue;
        }

        public Builder<T, U> path(String path) {
            this.path = path;
            return this;
        }

        public Builder<T, U> timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder<T, U> params(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<T, U> paramsArray(JSONArray paramsArray) {
            this.paramsArray = paramsArray;
            return this;
        }

        public Builder<T, U> listener(Response.Listener<U> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T, U> errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T, U> interceptor(RetryPolicy interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder<T, U> retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public abstract T build();
    }
}
