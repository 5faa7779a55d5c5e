/*
 * Builds a Volley JSON request on top of SignedJsonRequest, configured through a Builder that
 * wraps the base builder and keeps two response listeners of its own. When the request is created,
 * its success and error callbacks write verbose logs and then forward to successListener and
 * errorListener. The constructor replaces successListener with a composite: internalListener first
 * gets the params cached from buildParams, then listener gets the server response. A default retry
 * policy is supplied when none was set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

/**
 * 通用Json请求，通过 {@link Builder} 构造
 */
public final class JsonRequest extends SignedJsonRequest {

    /**
     * Caller's response callback, taken from the builder; when it is null, only internalListener
     * runs on success.
     */
    public final Listener<JSONObject> listener;

    /**
     * Holds whatever buildParams last returned, not a server response; it stays null until
     * buildParams runs, and this is the value internalListener receives.
     */
    public JSONObject cachedResponse;

    public final Listener<JSONObject> internalListener;

    /**
     * Reads the base builder and both listeners through Builder's static accessors, then assigns
     * the inherited successListener so one success reaches internalListener first and listener
     * second.
     */
    public JsonRequest(Builder builder) {
        super(Builder.getBase(builder));
        listener = Builder.getListener(builder);
        internalListener = Builder.getInternalListener(builder);
        successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (internalListener != null) {
                    internalListener.onResponse(cachedResponse);
                }
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
    }

    @Override
    public JSONObject buildParams() {
        // Caches the base result so the success path can hand the same object to internalListener.
        cachedResponse = super.buildParams();
        return cachedResponse;
    }

    @Override
    public Request<?> createRequest(String postData, JSONObject header) {
        // Both callbacks log the request context and outcome before forwarding, and they check
        // successListener and errorListener for null, so a request built without them still
        // completes.
        Request<JSONObject> request = new HeaderJsonRequest(method, url, header, postData, new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + method);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (JsonRequest.this.defaultParams != null ? JsonRequest.this.defaultParams
                        .toString() : ""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + postData);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response
                        .toString() : ""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                if (successListener != null) {
                    successListener.onResponse(response);
                }
            }

        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + method);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (JsonRequest.this.defaultParams != null ? JsonRequest.this.defaultParams
                        .toString() : ""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + postData);
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error
                        .getMessage() : ""));
                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        }, maxRetries);

        // 没有设置重试策略 使用默认值
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fallback of a 30,000 ms timeout, 0 retries and a backoff multiplier of 1.0, so a
            // failed attempt is reported once and not repeated.
            request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
        }

        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + method);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
        // When a JSON array body was set, it is logged in place of defaultParams.
        if (paramArray != null) {
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + paramArray
                    .toString());
        } else {
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (JsonRequest.this.defaultParams != null ? JsonRequest.this.defaultParams
                    .toString() : ""));
        }
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + postData);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        // The request is not added to any queue here; sending it is left to the caller.
        return request;
    }

    /**
     * Json请求,构造者模式
     */
    public static class Builder {

        /**
         * URL, method, body, retry count, retry policy and error listener are all forwarded to
         * this base builder, while the two response listeners stay on this builder.
         */
        public final SignedJsonRequest.Builder base;
        public Listener<JSONObject> listener;

        public Listener<JSONObject> internalListener;

        @SuppressWarnings("unused")
        public Builder(Context context) {
            base = SignedJsonRequest.newBuilder(context);
        }

        public Builder setUrl(String url) {
            base.setUrl(url);
            return this;
        }

        public Builder setTimeout(int maxRetries) {
            base.setMaxRetries(maxRetries);
            return this;
        }

        public Builder setBody(JSONObject defaultParams) {
            base.setParams(defaultParams);
            return this;
        }

        /**
         * This listener receives the params cached by buildParams rather than the server response,
         * and it runs before the response listener.
         */
        public Builder setInternalListener(Listener<JSONObject> internalListener) {
            this.internalListener = internalListener;
            return this;
        }

        /**
         * The array body goes to the base builder; when it is present, createRequest logs it
         * instead of defaultParams.
         */
        public Builder setBodyArray(JSONArray paramArray) {
            base.setParamArray(paramArray);
            return this;
        }

        public Builder setResponseListener(Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setErrorListener(ErrorListener listener) {
            base.setErrorListener(listener);
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            base.setRetryPolicy(retryPolicy);
            return this;
        }

        public Builder setMethod(int method) {
            base.setMethod(method);
            return this;
        }

        /**
         * Each call builds a new JsonRequest from the builder's current state.
         */
        public JsonRequest build() {
            return new JsonRequest(this);
        }

        /**
         * Static accessors that the JsonRequest constructor uses to read the builder's state.
         */
        public static SignedJsonRequest.Builder getBase(Builder b) {
            return b.base;
        }

        public static Listener<JSONObject> getListener(Builder b) {
            return b.listener;
        }

        public static Listener<JSONObject> getInternalListener(Builder b) {
            return b.internalListener;
        }
    }
}
