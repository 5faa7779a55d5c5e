package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The lock-screen ad requests: reset() starts a request, whose setters fill it before it is sent. */
public interface LockScreenAdApi {
    LockScreenAdApi reset();

    void setPriority();

    void modifyStatus();

    LockScreenAdApi setOpenAd(boolean openAd);

    LockScreenAdApi setListener(Response.Listener<JSONObject> listener);

    LockScreenAdApi setErrorListener(Response.ErrorListener listener);

    void requestConfig(String curChannel);
}
