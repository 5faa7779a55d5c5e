/*
 * Builds signed JSON requests and queues them with Volley. A Builder collects the url, body,
 * listeners, retry settings and HTTP method. newBuilder attaches the queue from QueueProvider, and
 * build() fills in an empty params object and rejects a missing url. request() or requestOpen()
 * then builds a device-info header, signs it, picks the body, wraps everything in a
 * HeaderJsonRequest and adds it to the queue. The request's callbacks log the exchange and pass
 * the result on to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description 该类封装JSON请求的构建，并将请求加入请求队列
 */
public class SignedJsonRequest {

    /**
     * Tag used by every log call in createRequest.
     */
    public static final String LOG_TAG = StringDecoder.decode("");
    /**
     * 基础参数
     */
    public JSONObject defaultParams;

    /**
     * 基础数组参数，非空时代替基础参数使用
     */
    public JSONArray paramArray;
    /**
     * 请求的url地址
     */
    @NonNull
    public String url;

    /**
     * 成功回调
     */
    public Response.Listener<JSONObject> successListener;
    /**
     * 失败回调
     */
    public Response.ErrorListener errorListener;
    /**
     * context
     */
    public Context context;

    /**
     * 请求的method
     */
    public int method;

    /**
     * When null, createRequest uses a policy with a 30000 ms timeout, 1 retry and a backoff
     * multiplier of 1.0.
     */
    public DefaultRetryPolicy retryPolicy;

    /**
     * Passed straight to the HeaderJsonRequest constructor; the Builder's default is 0.
     */
    public int maxRetries;

    public RequestQueue requestQueue;


    /**
     * Fields are copied once, so setter calls on the builder after this point do not change this
     * request. Objects such as the params JSONObject are still shared by reference.
     */
    public SignedJsonRequest(Builder builder) {
        defaultParams = Builder.getParams(builder);
        paramArray = Builder.getParamArray(builder);
        url = Builder.getUrl(builder);
        successListener = Builder.getSuccessListener(builder);
        errorListener = Builder.getErrorListener(builder);
        context = Builder.getContext(builder);
        retryPolicy = Builder.getRetryPolicy(builder);
        requestQueue = Builder.getRequestQueue(builder);
        method = Builder.getMethod(builder);
        maxRetries = Builder.getMaxRetries(builder);
    }

    /**
     * The builder already holds the queue from QueueProvider, so build() gives a request that
     * request() can add to the queue without any more setup.
     */
    public static Builder newBuilder(Context context) {
        return Builder.create(context, QueueProvider.getRequestQueue(context));
    }


    /**
     * A non-empty paramArray wins: an array of length 2 goes through wrapArray. A null or
     * zero-length array falls back to wrapWithKey(defaultParams), which build() guarantees is at
     * least an empty object.
     */
    public JSONObject buildParams() {
        if (paramArray != null && paramArray.length() > 0) {
            return DeviceInfoHelper.wrapArray(paramArray);
        } else {
            return DeviceInfoHelper.wrapWithKey(defaultParams);
        }
    }

    /**
     * If building the header throws a JSONException, the stack trace is printed and nothing is
     * queued. Neither listener is called in that case.
     */
    public final void request() {
        try {
            Request<?> jsonObjectRequest = createRequest(transformHearer(false), buildParams());
            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as request(), except that the header is signed with signOpenHeader instead of
     * signHeader.
     */
    public final void requestOpen() {
        try {
            Request<?> jsonObjectRequest = createRequest(transformHearer(true), buildParams());
            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. The timestamp is added before signing, so the signature covers it. The
     * signature is stored after it is computed, and HeaderSigner then runs over the finished
     * header. The local variable context is declared after the buildDeviceInfo call, so that call
     * still uses the field.
     */
    public String transformHearer(boolean isOpen) throws JSONException {
        JSONObject header = DeviceInfoHelper.buildDeviceInfo(context);
        header.put(StringDecoder.decode(""), System.currentTimeMillis());
        String context = "";
        if (isOpen) {
            context = EncodeUtils.signOpenHeader(header);
        } else {
            context = EncodeUtils.signHeader(header);
        }
        header.put(StringDecoder.decode(""), context);

        //添加生成签名
        HeaderSigner.sign(header);

        return header.toString();
    }

    /**
     * 创建请求
     *
     * @return Request
     */
    public Request<?> createRequest(String header, JSONObject params) {

        // On success the callback logs the method, url, params, header and response, then forwards
        // the response only if a successListener was set.
        Request<JSONObject> request = new HeaderJsonRequest(method, url, params, header, response -> {
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (defaultParams != null ? defaultParams.toString() : ""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + header);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (response != null ? response.toString() : ""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            if (successListener != null) {
                successListener.onResponse(response);
            }

        }, error -> {
            // The error path mirrors the success path: it logs the same details plus the error
            // message, then calls errorListener if one is set.
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (defaultParams != null ? defaultParams.toString() : ""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + header);
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        }, maxRetries);
        // A caller-supplied policy replaces the default.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // 未设置时使用默认重试策略
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        }
        // Logs the outgoing request before it is returned. A non-null paramArray is logged even
        // when it is empty, although buildParams sends defaultParams in that case.
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
        if (paramArray != null) {
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + paramArray.toString());
        } else {
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (defaultParams != null ? defaultParams.toString() : ""));
        }
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + header);
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        return request;
    }

    /**
     * Collects the request settings through chained setters. The static getters exist so the
     * SignedJsonRequest constructor can read them. method defaults to 1, which is Volley's POST.
     */
    public static class Builder {
        public JSONObject params;

        public JSONArray paramArray;
        /**
         * 请求的url地址
         */
        public String url;

        /**
         * Used later by transformHearer to gather the device info for the header.
         */
        public Context context;
        /**
         * 成功回调
         */
        public Response.Listener<JSONObject> successListener;
        /**
         * 失败回调
         */
        public Response.ErrorListener errorListener;

        public DefaultRetryPolicy retryPolicy;

        /**
         * 请求的 method
         */
        public int method = 1;


        public RequestQueue requestQueue;

        public int maxRetries = 0;


        public Builder(Context context) {
            this.context = context;
        }

        public static JSONObject getParams(Builder builder) {
            return builder.params;
        }

        public static JSONArray getParamArray(Builder builder) {
            return builder.paramArray;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            return builder.successListener;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            return builder.requestQueue;
        }

        public static int getMethod(Builder builder) {
            return builder.method;
        }

        public static int getMaxRetries(Builder builder) {
            return builder.maxRetries;
        }

        /**
         * Only this factory sets requestQueue; a Builder made with the plain constructor has a
         * null queue, and request() would then fail when it adds to it.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            return builder;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder setParamArray(JSONArray paramArray) {
            this.paramArray = paramArray;
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * A null url raises IllegalArgumentException. Params left unset become an empty
         * JSONObject, so buildParams never wraps a null object for a request made here.
         */
        public SignedJsonRequest build() {
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new SignedJsonRequest(this);
        }
    }
}
