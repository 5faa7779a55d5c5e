/*
 * Decides a device's attribution channel and runs device activation. Three gates must all be open
 * before the activation request goes out: the user has agreed, the permission is granted, and the
 * app has reached a resumed state. Channel lookups go through requestPrejudge or
 * requestDeviceActivate. When those gates are still closed, pendingRequest defers the lookup until
 * onStateChanged or onAgreedChanged opens them. Lookup results reach the queued callbacks through
 * dispatchPrejudgeResult. The activation result reaches the single pendingCallback.
 * storeAttribution keeps the channel fields in PrefStore, and loadCache restores them at
 * construction. Each network path retries once after an error and then reports code 500.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活
 */
public class DeviceActivateManager {
    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a half-built instance.
     */
    public static volatile DeviceActivateManager instance;
    // 预判重试次数
    public int prejudgeRetryCount = 0;
    // 调用渠道重试次数
    public int deviceRetryCount = 0;
    // 激活重试次数
    public int activateRetryCount = 0;

    /**
     * Prejudge callbacks wait here until a channel lookup ends. The constructor makes it a
     * CopyOnWriteArrayList, so a callback added while dispatchPrejudgeResult iterates does not
     * throw.
     */
    public List<PrejudgeCallback> pendingCallbacks;
    /**
     * Holds only one activation listener. A second activate() call before the result arrives
     * replaces the first, which then receives nothing.
     */
    public DeviceActivateListener pendingCallback;

    /**
     * Ensures loadCache reads the preferences only once, however often it is called.
     */
    public boolean loaded = false;
    /**
     * Set together by markCached when activation succeeds. requestActivateIfNeeded then skips new
     * requests while cacheTime falls on the same day as now.
     */
    public boolean cached;
    public long cacheTime;

    /**
     * requestActivateIfNeeded sends a request only when all three flags are true. agreed is set by
     * onAgreedChanged, permissionGranted by the constructor or by events 1 and 2, and resumed by
     * events 3 and 4.
     */
    public boolean agreed = false;
    public boolean permissionGranted = false;
    public boolean resumed = false;

    public DeviceActivateBean activateBean;

    /**
     * The latest attribution, loaded from preferences or taken from the newest lookup or
     * activation response.
     */
    public boolean natureChannel;
    public String activityChannel;
    public int attributionStatus;

    public PrefStore preferences;

    /**
     * requesting blocks overlapping activation requests and is cleared in both response handlers.
     */
    public boolean requesting;
    /**
     * Set when a channel lookup has to wait for resume or agreement, and cleared by
     * dispatchPrejudgeResult.
     */
    public boolean pendingRequest;

    /**
     * Once agreement is refused, activate() and the non-prejudge lookup path answer code -2 at
     * once instead of using the network.
     */
    public boolean aborted;

    /**
     * In-flight guards for the two lookup paths. Each is cleared on success, on the final failure,
     * and just before the single retry.
     */
    public boolean prejudgeRequesting;
    public boolean deviceRequesting;

    /**
     * Lazily creates the one shared manager. The inner null check stops two threads that both
     * passed the outer check from building two instances.
     */
    public static DeviceActivateManager getInstance() {
        if (instance == null) {
            synchronized (DeviceActivateManager.class) {
                if (instance == null) {
                    instance = new DeviceActivateManager();
                }
            }
        }
        return instance;
    }

    public DeviceActivateManager() {
        // Checks whether the permission is already granted at construction, so a later event 1 or
        // 2 is only needed if it was not.
        if (ContextCompat.checkSelfPermission(SceneAdSdk.getApplication(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            this.permissionGranted = true;
        }
        // Channel fields persist in this store, so loadCache can answer prejudge() without a
        // network call on later launches.
        preferences = new PrefStore(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
        loadCache();
    }

    /**
     * On agreement, a deferred lookup is sent only if the app is already resumed, and activation
     * is attempted, which still needs the permission and resume. On refusal, every queued prejudge
     * callback and the pending activation listener receive code -2.
     */
    public void onAgreedChanged(boolean agreed) {
        if (agreed) {
            this.agreed = true;
            if (pendingRequest && resumed) {
                requestDeviceActivate();   // 请求调用渠道
            }
            requestActivateIfNeeded();
        } else {
            aborted = true;
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = -2;
            // This also clears pendingRequest, so a later resume does not send the lookup that was
            // just refused.
            dispatchPrejudgeResult(prejudgeNatureBean);

            DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
            deviceActivateBean.code = -2;
            DeviceActivateListener listener = this.pendingCallback;
            if (listener != null) {
                listener.onDeviceActivated(deviceActivateBean);
                this.pendingCallback = null;
            }
        }
    }

    /**
     * Runs on TaskExecutor. Only the first event 1 or 2 and the first event 3 or 4 have any
     * effect, because each branch checks its flag first. Any other event number does nothing.
     */
    public void onStateChanged(int event) {
        TaskExecutor.execute(() -> {
            // Events 1 and 2 set the permission flag, 3 and 4 the resumed flag
            if (event != 1 && event != 2) {
                if ((event == 3 || event == 4) && !resumed) {
                    resumed = true;
                    if (pendingRequest) {
                        // With prejudge enabled the lookup needs no agreement. Otherwise the
                        // device lookup is sent only if agreed is already true.
                        if (AttributionConfig.getInstance().isPrejudgeEnabled()) {
                            requestPrejudge();
                        } else if (agreed) {
                            requestDeviceActivate();   // 请求调用渠道
                        }
                    }
                    // Activation is attempted on resume whether or not a lookup was pending.
                    requestActivateIfNeeded();
                }
            } else if (!permissionGranted) {
                permissionGranted = true;
                requestActivateIfNeeded();
            }
        });
    }

    /**
     * 激活
     */
    public void activate(int code, DeviceActivateListener listener) {
        // A cached result is returned directly, even if it comes from an earlier day.
        // requestActivateIfNeeded clears the flag only when it runs after the day has changed.
        if (cached) {
            listener.onDeviceActivated(activateBean);
        } else {
            // An offline device gets code -1 and aborted refusal gets code -2. In both cases the
            // listener is not stored.
            if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
                DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                deviceActivateBean.code = -1;
                listener.onDeviceActivated(deviceActivateBean);
                return;
            }
            if (aborted) {
                DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                deviceActivateBean.code = -2;
                listener.onDeviceActivated(deviceActivateBean);
                return;
            }
            this.pendingCallback = listener;
            // The code is fed in as a state event. For example, activate(3, l) marks the app
            // resumed and, if agreement and permission are present, sends the activation whose
            // response reaches l.
            onStateChanged(code);
        }
    }

    public void requestActivateIfNeeded() {
        // When the SDK parameters disable inner attribution, nothing is requested and no listener
        // is called.
        if (SceneAdSdk.getParams() != null && !SceneAdSdk.getParams().isEnableInnerAttribution()) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (requesting) {
            return;
        }
        // Skips the request while the cache is still from today. Otherwise it drops the flag, so
        // activate() stops returning the stale bean.
        if (cached && isSameDay(System.currentTimeMillis(), cacheTime)) {
            return;
        } else {
            cached = false;
        }
        if (agreed && permissionGranted && resumed) {
            requesting = true;
            DeviceActivateRequest activationRequest = new DeviceActivateRequest(SceneAdSdk.getApplication().getApplicationContext());
            // The response is parsed with fastjson. The code is forced to 200, because the server
            // body is not trusted to carry one.
            activationRequest.request(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                    // Marked cached before parsing, so calls made during the rest of this handler
                    // already see the fresh cache.
                    DeviceActivateManager.getInstance().markCached();
                    activateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                    activateBean.code = 200;
                    ActivateBeanCache.getInstance().put(activateBean);
                    // The activation result is always written to preferences, unlike the lookups,
                    // which persist only non-natural results.
                    storeAttribution(activateBean.activityChannel, activateBean.isNatureChannel, activateBean.attributionStatus, true);
                    reportChannel(StringDecoder.decode(""), activateBean.activityChannel, activateBean.isNatureChannel, activateBean.attributionStatus);
                    if (pendingCallback != null) {
                        pendingCallback.onDeviceActivated(activateBean);
                        pendingCallback = null;
                    }
                    // Cleared only after the listener has run, so a listener calling back in
                    // cannot start a second overlapping request.
                    requesting = false;
                    // Only non-natural channels refresh the ad configuration. reportProcessLaunch
                    // and reportDeviceInit below also return early for natural ones.
                    if (activateBean != null && !activateBean.isNatureChannel) {
                        SceneAdSdk.refreshOutAdConfig();
                    }
                    ChannelManager.getInstance().updateStatus(activateBean.status);
                    reportProcessLaunch();
                    reportDeviceInit();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    reportChannel(StringDecoder.decode(""), error.getMessage());
                    requesting = false;
                    // The first error re-enters this method once, and the gates and cache are
                    // checked again. The second error sends code 500 to the waiting listener.
                    if (activateRetryCount == 0) {
                        activateRetryCount++;
                        LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                        requestActivateIfNeeded();
                    } else {
                        if (pendingCallback != null) {
                            DeviceActivateBean deviceActivateBean = new DeviceActivateBean();
                            deviceActivateBean.code = 500;
                            pendingCallback.onDeviceActivated(deviceActivateBean);
                            pendingCallback = null;
                        }
                    }
                }
            });
        }
    }

    public void markCached() {
        cached = true;
        cacheTime = System.currentTimeMillis();
    }

    /**
     * Answers from memory when a channel is already known and no forced request is asked for.
     * Otherwise it queues the callback and starts, or defers, one of the two lookups. If inner
     * attribution is disabled, the callback is never invoked.
     */
    public void prejudge(PrejudgeCallback callback, boolean forceRequest) {
        if (SceneAdSdk.getParams() != null && !SceneAdSdk.getParams().isEnableInnerAttribution()) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // For example, on a first launch activityChannel is empty, so the network is used. If a
        // stored channel was loaded, the answer is an immediate code 200 built from the fields.
        if (forceRequest || TextUtils.isEmpty(activityChannel)) {
            if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
                PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                prejudgeNatureBean.code = -1;
                callback.handleResult(prejudgeNatureBean);
                return;
            }
            // The prejudge path ignores both aborted and agreed, and waits only for resume.
            if (AttributionConfig.getInstance().isPrejudgeEnabled()) {
                addCallback(callback);
                if (resumed) {
                    requestPrejudge();
                } else {
                    pendingRequest = true;
                }
            } else {
                // The device lookup path respects refusal. Its callback is answered with -2 and
                // not queued.
                if (aborted) {
                    PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                    prejudgeNatureBean.code = -2;
                    callback.handleResult(prejudgeNatureBean);
                    return;
                }
                addCallback(callback);
                if (agreed && resumed) {
                    requestDeviceActivate();   // 请求调用渠道
                } else {
                    pendingRequest = true;
                }
            }
        } else {
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = 200;
            prejudgeNatureBean.activityChannel = activityChannel;
            prejudgeNatureBean.isNatureChannel = natureChannel;
            prejudgeNatureBean.attributionStatus = attributionStatus;
            // The result asks for action after agreement when the configuration demands it, or
            // whenever the channel is non-natural.
            prejudgeNatureBean.doAfterAgreed = AttributionConfig.getInstance().isDoAfterAgreed() || !natureChannel;
            callback.handleResult(prejudgeNatureBean);
        }
    }

    public void reportStatus(int status) {
        Application app = SceneAdSdk.getApplication();
        if (app == null) {
            return;
        }
        AttributionRequest reportRequest = new AttributionRequest(app);
        reportRequest.reportStatus(status);
    }

    public void reportEvent(int type, String eventName) {
        Application app = SceneAdSdk.getApplication();
        if (app == null) {
            return;
        }
        // The activation response can restrict reporting. A non-empty customizeCodeList drops any
        // type missing from it. For example, with ["1","5"], type 3 is dropped, while a null or
        // empty list lets every type through.
        if (activateBean != null && activateBean.customizeCodeList != null && !activateBean.customizeCodeList.isEmpty()
                && !activateBean.customizeCodeList.contains(String.valueOf(type))) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + type + StringDecoder.decode(""));
            return;
        }
        AttributionRequest reportRequest = new AttributionRequest(app);
        reportRequest.reportEvent(type, eventName);
    }

    /**
     * A null callback is ignored. The list is rebuilt if it was cleared to null, so queueing
     * always succeeds.
     */
    private void addCallback(PrejudgeCallback callback) {
        if (callback == null) {
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
    }

    /**
     * Delivers the prejudge result to all pending callbacks and clears them.
     */
    private void dispatchPrejudgeResult(PrejudgeNatureBean activateAttributionResponse) {
        pendingRequest = false;
        // Only a successful, non-natural result updates AttributionConfig.
        if (activateAttributionResponse.code == 200 && !activateAttributionResponse.isNatureChannel) {
            AttributionConfig.getInstance().update(false, true);
        }
        if (pendingCallbacks == null) {
            return;
        }
        // Callbacks run in the order they were queued, and the list is cleared afterwards. Each
        // queued callback therefore receives exactly one result.
        for (PrejudgeCallback callback : pendingCallbacks) {
            callback.handleResult(activateAttributionResponse);
        }
        pendingCallbacks.clear();
    }

    /**
     * Reports a failed request. A null error message is replaced by a fixed text, and a
     * JSONException only prints, so the partly filled object is still sent.
     */
    private void reportChannel(String reportType, String errorMessage) {
        JSONObject paras = new JSONObject();
        try {
            paras.put(StringDecoder.decode(""), reportType);
            if (errorMessage == null) {
                errorMessage = StringDecoder.decode("");
            }
            paras.put(StringDecoder.decode(""), errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + paras.toString());
        // 上报调用渠道事件
        EventReporter.getInstance(SceneAdSdk.getApplication()).reportEvent(StringDecoder.decode(""), paras);
    }

    /**
     * Reports a successful channel result with its type, channel, natural flag and status.
     */
    private void reportChannel(String reportType, String activityChannel, boolean isNaturalChannel, int status) {
        // 上报调用渠道结果
        JSONObject paras = new JSONObject();
        try {
            paras.put(StringDecoder.decode(""), reportType);
            paras.put(StringDecoder.decode(""), StringDecoder.decode(""));
            paras.put(StringDecoder.decode(""), activityChannel);
            paras.put(StringDecoder.decode(""), isNaturalChannel);
            paras.put(StringDecoder.decode(""), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + paras.toString());
        EventReporter.getInstance(SceneAdSdk.getApplication()).reportEvent(StringDecoder.decode(""), paras);
    }

    public void loadCache() {
        if (!loaded) {
            // Reads the three values stored by storeAttribution. Applying the channel to the SDK
            // parameters is repeated on every call, not just the first.
            String activityChannel = preferences.getString(StringDecoder.decode(""));
            boolean isNatureChannel = preferences.getBoolean(StringDecoder.decode(""));
            this.activityChannel = activityChannel;
            this.natureChannel = isNatureChannel;
            this.attributionStatus = preferences.getInt(StringDecoder.decode(""));
            loaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }
    }

    /**
     * Always updates the in-memory fields. Preferences are written only when cache is true, and an
     * empty channel is never written, so a previously saved channel stays in place.
     */
    private void storeAttribution(String activityChannel, boolean isNaturalChannel, int status, boolean cache) {
        this.activityChannel = activityChannel;
        this.natureChannel = isNaturalChannel;
        this.attributionStatus = status;
        if (!TextUtils.isEmpty(activityChannel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }
        if (cache) {
            if (!TextUtils.isEmpty(activityChannel)) {
                preferences.putString(StringDecoder.decode(""), activityChannel);
            }
            preferences.putBoolean(StringDecoder.decode(""), isNaturalChannel);
            preferences.putInt(StringDecoder.decode(""), status);
        }
    }

    /**
     * Treats two timestamps as the same day when the decoded date pattern formats them to equal
     * strings. A new formatter is created on each call.
     */
    private boolean isSameDay(long time1, long time2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        String date1 = simpleDateFormat.format(time1);
        String date2 = simpleDateFormat.format(time2);
        return date1.equals(date2);
    }

    public boolean isNatureChannel() {
        return this.natureChannel;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public DeviceActivateBean getActivateBeanValue() {
        return activateBean;
    }

    // 请求调用渠道请求
    private void requestDeviceActivate() {
        // 避免重复请求
        if (deviceRequesting) {
            return;
        }
        // Sends the same request as activation, but delivers the result to the prejudge callbacks.
        // It neither marks the cache nor sets activateBean.
        deviceRequesting = true;

        DeviceActivateRequest activationRequest = new DeviceActivateRequest(SceneAdSdk.getApplication().getApplicationContext());
        activationRequest.request(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                DeviceActivateBean deviceActivateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                deviceActivateBean.code = 200;
                ActivateBeanCache.getInstance().put(deviceActivateBean);

                // The same response body is parsed a second time, as a PrejudgeNatureBean, for the
                // callbacks.
                PrejudgeNatureBean prejudgeNatureBean = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                prejudgeNatureBean.code = 200;
                prejudgeNatureBean.doAfterAgreed = AttributionConfig.getInstance().isDoAfterAgreed() || !deviceActivateBean.isNatureChannel;
                // Only non-natural results are persisted. A natural result lives in memory only,
                // so the next launch looks it up again.
                storeAttribution(prejudgeNatureBean.activityChannel, prejudgeNatureBean.isNatureChannel, prejudgeNatureBean.attributionStatus, !prejudgeNatureBean.isNatureChannel);
                reportChannel(StringDecoder.decode(""), prejudgeNatureBean.activityChannel, prejudgeNatureBean.isNatureChannel, deviceActivateBean.attributionStatus);
                dispatchPrejudgeResult(prejudgeNatureBean);
                deviceRequesting = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                reportChannel(StringDecoder.decode(""), error.getMessage());
                // The guard flag is cleared before the single retry, otherwise the retry would
                // return at once. A second failure dispatches code 500.
                if (deviceRetryCount == 0) {
                    deviceRetryCount++;
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                    deviceRequesting = false;
                    requestDeviceActivate();
                } else {
                    // 预判根据code判定为自然，非自然，联网错误，已经拒绝
                    PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                    prejudgeNatureBean.code = 500;
                    dispatchPrejudgeResult(prejudgeNatureBean);
                    deviceRequesting = false;
                }
            }
        });
    }

    // 请求预判接口
    private void requestPrejudge() {
        // 避免重复请求
        if (prejudgeRequesting) {
            return;
        }
        prejudgeRequesting = true;

        // Uses AttributionRequest rather than the activation request, and follows the same parse,
        // store, report and dispatch sequence.
        AttributionRequest activationRequest = new AttributionRequest(SceneAdSdk.getApplication().getApplicationContext());
        activationRequest.request(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                PrejudgeNatureBean prejudgeNatureBean = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                prejudgeNatureBean.code = 200;
                prejudgeNatureBean.doAfterAgreed = AttributionConfig.getInstance().isDoAfterAgreed() || !prejudgeNatureBean.isNatureChannel;
                // As with the device lookup, only a non-natural result is written to preferences.
                storeAttribution(prejudgeNatureBean.activityChannel, prejudgeNatureBean.isNatureChannel, prejudgeNatureBean.attributionStatus, !prejudgeNatureBean.isNatureChannel);
                reportChannel(StringDecoder.decode(""), prejudgeNatureBean.activityChannel, prejudgeNatureBean.isNatureChannel, prejudgeNatureBean.attributionStatus);
                dispatchPrejudgeResult(prejudgeNatureBean);
                prejudgeRequesting = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                reportChannel(StringDecoder.decode(""), error.getMessage());
                // Retries once with the guard cleared. The second failure sends code 500 to every
                // queued callback.
                if (prejudgeRetryCount == 0) {
                    prejudgeRetryCount++;
                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                    prejudgeRequesting = false;
                    requestPrejudge();
                } else {
                    // 预判根据code判定为自然，非自然，联网错误，已经拒绝
                    PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                    prejudgeNatureBean.code = 500;
                    dispatchPrejudgeResult(prejudgeNatureBean);
                    prejudgeRequesting = false;
                }
            }
        });
    }

    /**
     * Readies ad sources only for non-natural channels, and only when SDK parameters exist.
     */
    private void reportDeviceInit() {
        if (natureChannel) {
            return;
        }
        if (SceneAdSdk.getParams() != null) {
            AdSourceManager.getInstance(SceneAdSdk.getParams()).initReadySources();
        }
    }

    private void reportProcessLaunch() {
        if (natureChannel) {
            return;
        }
        // Non-natural launches are reported from the main process only, so other processes of the
        // same app do not report twice.
        if (!SceneAdSdk.isMainProcess(SceneAdSdk.getApplication())) {    // 仅在主进程上报
            return;
        }
        ChannelManager.getInstance().reportLaunch();
    }
}
