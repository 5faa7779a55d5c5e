/*
 * Builds ad and custom analytics events as JSON and hands them to StatExecutor for upload. Each
 * public report method fixes an event type code (0 request, 1 show, 2 click, 3 fail, 4 ad event, 5
 * generic event) and funnels into buildEventWithExtra. That method gathers the ad fields, request
 * ids, caller maps, city and total show and click counts into one object. sendEvent then maps the
 * type code to an event name, spreads the nested extra object into the top level, and uploads.
 * reportCustom instead goes straight through the ConfigRequest uploader, and getInstance lazily
 * creates one singleton bound to the application context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad statistics reporter.
 */
public class AdStatReporter {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public volatile static AdStatReporter instance;
    public ConfigRequest uploader;
    public Context context;

    public AdStatReporter(Context context) {
        // The application context is kept, so the singleton does not hold on to an Activity passed
        // in.
        this.context = context.getApplicationContext();
        uploader = new ConfigRequest(context.getApplicationContext());
    }

    /**
     * Only the context from the first call is used; later contexts are ignored once the instance
     * exists.
     */
    public static AdStatReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdStatReporter.class) {
                if (instance == null) {
                    instance = new AdStatReporter(context);
                }
            }
        }
        return instance;
    }

    public void reportAdRequest(SceneAdRequest mSceneAdRequest, String positionId, String sceneAdId, int platform,
                                Map<String, Object> extraArgs) {
        buildEvent(mSceneAdRequest.getAdType(), positionId, sceneAdId, platform, 0, mSceneAdRequest, extraArgs);
    }

    public void reportAdFail(int adtype, String positionId, String sceneAdId, int channel, Map<String, Object> extraArgs) {
        buildEvent(adtype, positionId, sceneAdId, channel, 3, null, extraArgs);
    }

    public void reportAdRequestWithExtra(SceneAdRequest mSceneAdRequest, String positionId, String sceneAdId, int platform,
                                         Map<String, Object> extraArgs, Map<String, Object> extra) {
        buildEventWithExtra(mSceneAdRequest.getAdType(), positionId, sceneAdId, platform, 0, mSceneAdRequest, extraArgs, extra);
    }

    public void reportAdClick(int adType, String positionId, String sceneAdId, int channel, Map<String, Object> extraArgs) {
        buildEvent(adType, positionId, sceneAdId, channel, 2, null, extraArgs);
    }

    public void reportAdShow(SceneAdRequest mSceneAdRequest, String positionId, String sceneAdId, int platform,
                             Map<String, Object> extraArgs) {
        buildEvent(mSceneAdRequest.getAdType(), positionId, sceneAdId, platform, 1, mSceneAdRequest, extraArgs);
    }

    public void reportAdShowWithExtra(SceneAdRequest mSceneAdRequest, String positionId, String sceneAdId, int platform,
                                      Map<String, Object> extraArgs, Map<String, Object> extra) {
        buildEventWithExtra(mSceneAdRequest.getAdType(), positionId, sceneAdId, platform, 1, mSceneAdRequest, extraArgs, extra);
    }

    public void reportAdEvent(int eventType, String positionId, String sceneAdId, int channel, Map<String, Object> extraArgs) {
        buildEvent(eventType, positionId, sceneAdId, channel, 4, null, extraArgs);
    }

    /**
     * positionId is a fixed decoded constant, moduleName fills the sceneAdId slot and eventId
     * fills the channel slot.
     */
    public void reportEvent(int eventType, String moduleName, int eventId, Map<String, Object> extraArgs) {
        buildEvent(eventType, StringDecoder.decode(""), moduleName, eventId, 5, null, extraArgs);
    }

    /**
     * @param adtype      AdType
     * @param positionId  PositionId
     * @param sceneAdId   SceneAdId
     * @param channel     ChannelId
     * @param eventType   EventType
     * @param requestArgs SceneAdRequest
     * @param extraArgs   extraArgs
     */
    private void buildEvent(int adtype, String positionId, String sceneAdId, int channel, int eventType, SceneAdRequest requestArgs,
                            Map<String, Object> extraArgs) {
        // Passes a null extra map; buildEventWithExtra then creates one, so the city is still
        // added.
        buildEventWithExtra(adtype, positionId, sceneAdId, channel, eventType, requestArgs, extraArgs, null);
    }

    private void buildEventWithExtra(int adtype, String positionId, String sceneAdId, int channel, int eventType,
                                     SceneAdRequest requestArgs, Map<String, Object> extraArgs, Map<String, Object> extra) {
        JSONObject infoObj = new JSONObject();
        try {
            infoObj.put(StringDecoder.decode(""), adtype);
            infoObj.put(StringDecoder.decode(""), positionId);
            infoObj.put(StringDecoder.decode(""), eventType);
            infoObj.put(StringDecoder.decode(""), sceneAdId);
            // A channel of zero or less is written as an empty string, e.g. 0 gives "" and 7 gives
            // "7".
            infoObj.put(StringDecoder.decode(""), channel > 0 ? String.valueOf(channel) : "");
            infoObj.put(StringDecoder.decode(""),
                    StringDecoder.decode(TextUtils.equals(positionId, StringDecoder.decode("")) ? "" : ""));

            // Request id and source appear only for request and show reports, which pass their
            // SceneAdRequest; the other reports pass null.
            if (requestArgs != null) {
                infoObj.put(StringDecoder.decode(""), requestArgs.getRequestId());
                infoObj.put(StringDecoder.decode(""), requestArgs.getRequestSource());
            }

            if (extraArgs != null) {
                // Caller entries are copied after the fixed fields, so a matching key overwrites a
                // fixed field.
                for (Map.Entry<String, Object> entry : extraArgs.entrySet()) {
                    infoObj.put(entry.getKey(), entry.getValue());
                }
            }

            //城市
            if (extra == null) {
                // A caller-supplied extra map is used as is, so it also receives the city entry.
                extra = new HashMap<>();
            }
            extra.put(StringDecoder.decode(""), ServiceManager.getService(ISdkConfigService.class).getCity());

            // The extra map is nested here as a single object; sendEvent later spreads its keys
            // into the top level.
            JSONObject jsonObject = new JSONObject(extra);
            infoObj.put(StringDecoder.decode(""), jsonObject);

            //增加总展示，总点击
            ISdkConfigService sdkConfigService = ServiceManager.getService(ISdkConfigService.class);
            int totalShow = sdkConfigService.getAdShowTimes(context);
            // Totals of zero or less are left out rather than sent.
            if (totalShow > 0) {
                infoObj.put(StringDecoder.decode(""), totalShow);
            }
            int totalClick = sdkConfigService.getAdClickTimes(context);
            if (totalClick > 0) {
                infoObj.put(StringDecoder.decode(""), totalClick);
            }
        } catch (JSONException e) {
            // A JSONException stops adding the remaining fields, but the partly filled object is
            // still sent below.
            e.printStackTrace();
        }
        sendEvent(infoObj, eventType);
    }

    private void sendEvent(@NonNull JSONObject infoObj, int eventType) {
        String eventName = "";
        // Only codes 0, 1, 3, 4 and 5 get a name; any other code leaves it empty and the event is
        // dropped by the check below.
        switch (eventType) {
            case 4:
                eventName = StringDecoder.decode("");
                break;
            case 0:
                eventName = StringDecoder.decode("");
                break;
            case 1:
                eventName = StringDecoder.decode("");
                break;
            case 3:
                eventName = StringDecoder.decode("");
                break;
            case 5:
                eventName = StringDecoder.decode("");
                break;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // The nested extra object is removed and its keys are copied to the top level, overwriting
        // any field of the same name.
        JSONObject infoExtArg = infoObj.optJSONObject(StringDecoder.decode(""));
        if (infoExtArg != null) {
            infoObj.remove(StringDecoder.decode(""));
            try {
                Iterator<String> it = infoExtArg.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    infoObj.put(key, infoExtArg.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StatExecutor.getInstance().execUpload(context, eventName, infoObj);
    }

    public void reportCustom(int platform, String positionId, String sceneAdId, String key, String value) {
        // Bypasses the event pipeline entirely; the success and failure callbacks only write log
        // lines.
        uploader.requestWithFields(platform, positionId, sceneAdId, key, value, jsonObject -> LogUtils.logd(null, StringDecoder.decode("")), e -> LogUtils.loge(null, StringDecoder.decode("") + e.getMessage()));
    }

}
