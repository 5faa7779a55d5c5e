/*
 * Gathers what the SDK's network calls need. Each host getter asks the shared ad service for its
 * net mode and picks one of several decoded values. The URL builders join a host with path pieces
 * and a timestamp. buildDeviceInfo collects device, app, channel and user fields into one JSON
 * object. attachDeviceInfo puts that object into a request body and wraps the result under a
 * further decoded key, and getNestedObject reads one decoded key back out. Nothing is cached here,
 * so every call reads the service again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.encode.AESUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络相关参数都在这里
 *
 *
 */
public class DeviceInfoHelper {
    /**
     * Same value as INITIAL_STATE, so either constant matches net mode 0.
     */
    @Deprecated
    public static final int DEFAULT_MODE = 0;
    public static final int INITIAL_STATE = 0;
    /**
     * Name of a JVM system property; when it is set, buildSignedUrl uses its value in place of the
     * host argument.
     */
    public static final String SERVER_PROPERTY = "sceneadsdk.server";
    public static IModuleSceneAdService getSceneAdService() {
        return ServiceManager.getService(IModuleSceneAdService.class);
    }

    /**
     * Modes 0, 2 and 3 each have their own branch, and any other mode, for example 1 or 5, falls
     * to the last branch. getNetMode is called again for each test, so the mode is read up to
     * three times per call; the other host getters below follow the same pattern.
     */
    public static String getBaseUrl() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * api域名
     */
    public static String getApiHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * Only two outcomes here: mode 0 gets the first value, and every other mode, including 2 and
     * 3, gets the second.
     */
    public static String getPreviewHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getCdnHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getConfigHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getAdHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getLogHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getStatHost() {
        IModuleSceneAdService adService = getSceneAdService();
        if (adService.getNetMode() == INITIAL_STATE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }
    /**
     * Plain concatenation with no separator added, so path must carry any slash it needs.
     */
    public static String buildUrl (String path){
        return getBaseUrl() + path;
    }


    /**
     * 拼接地址并附加时间戳参数; the setting {@value #SERVER_PROPERTY} (a local server in runs and tests) replaces the host
     */
    public static String buildSignedUrl (String path, String end, String key){
        StringBuilder builder = new StringBuilder();
        String server = System.getProperty(SERVER_PROPERTY);
        // The first argument is used only when the property is unset; with the property set to
        // some value S, the URL starts with S and a slash, and the first argument is dropped.
        builder.append(server != null ? server + "/" : path);
        builder.append(end);
        builder.append(key);
        // Chooses between two decoded separators by whether a decoded marker already occurs in the
        // text built so far.
        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""));
        } else {
            builder.append(StringDecoder.decode(""));
        }
        builder.append(StringDecoder.decode(""));
        // Current time in milliseconds, so two calls with equal arguments still give different
        // URLs.
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * With a null context nothing is collected and an empty object is returned. If a put throws
     * partway, the exception is printed and the object comes back holding only the entries added
     * before it, so callers cannot assume every key is present.
     */
    public static JSONObject buildDeviceInfo (Context context) {
        JSONObject deviceInfo = new JSONObject();
        IModuleSceneAdService adService = ServiceManager.getService(IModuleSceneAdService.class);
        IUserService userService = ServiceManager.getService(IUserService.class);
        if (context != null ) {
            try {
                //设备号 midInfo getDeviceId
                String deviceId = null;
                // When the service disables the Android id, a fixed decoded value replaces both
                // the mid-info id and the Android id fallback.
                if(adService.isDisableAndroidId()){
                    //配置不获取androidId
                    deviceId = StringDecoder.decode("");
                } else {
                    deviceId = adService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = Machine.getAndroidId(context);
                    }
                }
                String esid = "";
                // Its own try block, so a failed encryption leaves these two entries missing but
                // lets the remaining fields still be added. An empty id stores empty strings
                // without encrypting.
                try {
                    if (!TextUtils.isEmpty(deviceId)) {
                        esid = AESUtils.encrypt(deviceId);
                    }
                    deviceInfo.put(StringDecoder.decode(""), esid);

                    String deviceId2 = "";
                    if (!TextUtils.isEmpty(deviceId)) {
                        deviceId2 = EncodeUtils.encodeDeviceId(deviceId);
                    }
                    deviceInfo.put(StringDecoder.decode(""), deviceId2);
                } catch (Exception E) {
                    E.printStackTrace();
                }

                try {
                    // The IMEI goes through the same AES helper. An empty read stores an empty
                    // string, and a failure skips only this entry.
                    String imei = Machine.getIMEI(context);
                    String base64Imei = "";
                    if (!TextUtils.isEmpty(imei)) {
                        base64Imei = AESUtils.encrypt(imei);
                    }
                    deviceInfo.put(StringDecoder.decode(""), base64Imei);
                } catch (Exception E) {
                    E.printStackTrace();
                }
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), adService.getPrdId());
                deviceInfo.put(StringDecoder.decode(""), adService.getActivityChannel());
                deviceInfo.put(StringDecoder.decode(""), adService.getCurChannel());
                //SDK版本号
                deviceInfo.put(StringDecoder.decode(""), adService.getSDKVersionName());
                deviceInfo.put(StringDecoder.decode(""), adService.getSDKVersionCode());
                // app相关
                deviceInfo.put(StringDecoder.decode(""), AppUtils.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), AppUtils.getVersionCode(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), adService.getAppPversionCode());

                //额外接口
                deviceInfo.put(StringDecoder.decode(""), adService.getOaId());

                //设备相关
                final String startFrom = adService.getStartFrom();
                // An empty start source is stored as an empty string. Otherwise it is URL-encoded
                // with a decoded charset name, which is where UnsupportedEncodingException can
                // arise.
                deviceInfo.put(StringDecoder.decode(""), TextUtils.isEmpty(startFrom) ? "" : URLEncoder.encode(startFrom, StringDecoder.decode("")));
                deviceInfo.put(StringDecoder.decode(""), android.os.Build.BRAND);
                deviceInfo.put(StringDecoder.decode(""), android.os.Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(""), android.os.Build.MODEL);
                deviceInfo.put(StringDecoder.decode(""), android.os.Build.VERSION.RELEASE);
                //其他
                deviceInfo.put(StringDecoder.decode(""), context.getPackageName());
                // Added only when non-empty, so the key is absent rather than blank when the
                // service has no value.
                if (!TextUtils.isEmpty(adService.getCdId())) {
                    deviceInfo.put(StringDecoder.decode(""), adService.getCdId());
                }
                //微信信息
                if(userService !=null){
                    // Reached only with a user service present; the user id is added only when a
                    // login result also exists.
                    WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
                    if (wxUserInfo != null) {
                        deviceInfo.put(StringDecoder.decode(""), wxUserInfo.getUserId());
                    }
                }
                return deviceInfo;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for a null context or after a caught exception; in the latter case the partly
        // filled object is returned.
        return deviceInfo;
    }

    /**
     * On success, returns a new object holding the argument under one decoded key. If the put
     * throws, the argument itself comes back unwrapped.
     */
    public static JSONObject wrapWithKey (JSONObject object){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), object);
            return jsonObject;
        } catch (Exception e) {
        }
        return object;
    }

    /**
     * Unlike wrapWithKey, a failed put returns the new object, which is then empty, not the array.
     */
    public static JSONObject wrapArray (JSONArray array){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), array);
            return jsonObject;
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Adds freshly built device info to data in place, so the caller's object is changed, then
     * wraps it with wrapWithKey. A failed put is printed, and the wrap still happens without the
     * device info.
     */
    public static JSONObject attachDeviceInfo (JSONObject data, Context mContext){
        try {
            data.put(StringDecoder.decode(""), DeviceInfoHelper.buildDeviceInfo(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DeviceInfoHelper.wrapWithKey(data);
    }

    /**
     * 获取设备号 midInfo设备号 或 androidId
     */
    public static String getDeviceId(Context context) {
        // Uses the same mid-info id with Android id fallback as buildDeviceInfo. The
        // disable-Android-id setting is not consulted here, and the result is returned
        // unencrypted.
        IModuleSceneAdService adService = ServiceManager.getService(IModuleSceneAdService.class);
        //设备号 midInfo getDeviceId
        String deviceId = adService.getMidInfoDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getAndroidId(context);
        }
        return deviceId;
    }

    /**
     * 提取json中的特定对象
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject object) {
        // optJSONObject gives null when the key is missing or holds a non-object, so null comes
        // back in those cases as well as for a null argument.
        if (object == null) {
            return null;
        }
        return object.optJSONObject(StringDecoder.decode(""));
    }

}
