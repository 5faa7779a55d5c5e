/*
 * Builds and sends the request for the xiaoman scene's config. getXiaomanConfig returns a
 * ConfigRequest holding the host's extra data; callers chain success and fail to set listeners,
 * then call requestAfterLogin. That method posts the extra data as a signed JSON request to the
 * config path on the device API host. A response's data object becomes a SceneConfig carrying its
 * placeId. A response without data and any transport error both go to the error listener. Either
 * listener may be null, and that outcome is then dropped.
 */
package com.obraren.content.network;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.content.model.SceneConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceInfoHelper;
import unnamed.SignedJsonRequest;

/** The content scenes' requests to the server (the setting sceneadsdk.server points them at a local one). */
public class SceneNetworkController {
    /**
     * Passed with the path to buildSignedUrl to form the request URL.
     */
    public static final String FUN_NAME = "content-service";
    public static final String XIAOMAN_CONFIG_PATH = "/api/scene/xiaoman/config";

    /**
     * Used only to create the signed request builder.
     */
    public final Context context;

    public SceneNetworkController(Context context) {
        this.context = context;
    }

    /** The xiaoman scene's config for the host's extra data. */
    public ConfigRequest getXiaomanConfig(String extraData) {
        return new ConfigRequest(extraData);
    }

    /** One config request: set its listeners, then send it. */
    public class ConfigRequest {
        public final String extraData;
        public Response.Listener<SceneConfig> successListener;
        /**
         * Read by the response lambdas when the answer arrives, not when the request is sent.
         */
        public Response.ErrorListener errorListener;

        public ConfigRequest(String extraData) {
            this.extraData = extraData;
        }

        /**
         * Returns the same request so the listener setters and requestAfterLogin can be chained.
         */
        public ConfigRequest success(Response.Listener<SceneConfig> listener) {
            this.successListener = listener;
            return this;
        }

        public ConfigRequest fail(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /** Sends the request with the signed device header (the app has no separate login). */
        public void requestAfterLogin() {
            JSONObject params = new JSONObject();
            try {
                // With a literal key and a String value put cannot fail, so the checked exception
                // is ignored.
                params.put("extraData", extraData);
            } catch (JSONException ignored) {
            }
            SignedJsonRequest.newBuilder(context)
                    .setUrl(DeviceInfoHelper.buildSignedUrl(DeviceInfoHelper.getApiHost(), FUN_NAME, XIAOMAN_CONFIG_PATH))
                    .setParams(params)
                    .setSuccessListener(response -> {
                        // optJSONObject gives null both when data is missing and when it is not an
                        // object, and both cases count as an error.
                        JSONObject data = response.optJSONObject("data");
                        if (data == null) {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(new VolleyError("no config: " + response));
                            }
                            return;
                        }
                        SceneConfig config = new SceneConfig();
                        // optString never returns null, so a missing placeId still produces a
                        // config and calls the success listener.
                        config.placeId = data.optString("placeId");
                        if (successListener != null) {
                            successListener.onResponse(config);
                        }
                    })
                    .setErrorListener(error -> {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                    })
                    .build().request();
        }
    }
}
