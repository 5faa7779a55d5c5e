package unnamed;

import android.content.Context;

/**
 * The base of the SDK's server requests: one request builder (the signed JSON request's) and the URL of a
 * path on the request's service, whose host the setting {@link DeviceInfoHelper#SERVER_PROPERTY} replaces.
 */
public abstract class BaseApiRequest {

    public final Context context;

    public BaseApiRequest(Context context) {
        this.context = context;
    }

    /** The service that the request's paths belong to. */
    public abstract String getFunName();

    public SignedJsonRequest.Builder requestBuilder() {
        return SignedJsonRequest.newBuilder(context);
    }

    public String getUrl(String path) {
        return getUrl(getFunName(), path);
    }

    public String getUrl(String key, String path) {
        return DeviceInfoHelper.buildSignedUrl(DeviceInfoHelper.getApiHost(), key, path);
    }

    public String getNewUrl(String path) {
        return getUrl(path);
    }
}
