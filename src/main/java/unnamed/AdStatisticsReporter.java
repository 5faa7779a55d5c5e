/*
 * Builds analytics events for an ad SDK's lifecycle and hands each one to a single reporter
 * instance. The events cover strategy config, request, cache, impression, click, close and reward.
 * Static report methods fill a JSONObject from a StatisticsAdBean, mostly through fillAdDetails,
 * which always starts with fillAdPositionInfo, and then call uploadEvent on the shared instance.
 * uploadEvent copies the device and app parameters that commonParams caches once, adds network,
 * city and a timestamp, and merges in the event fields. It then saves every event through
 * LocalEventStore and sends only events matching one of two names on to StatExecutor. commonParams
 * reads SceneAdSdk.getApplication() when the shared instance is first created.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告点作统计管理类
 *
 */
public class AdStatisticsReporter {

    /**
     * LOG过滤TAG
     */
    public String logTag = StringDecoder.decode("");
    /**
     * 缓存一份所有埋点的共有参数
     */
    public final Map<String, Object> commonParams = buildCommonParams();

    /**
     * Constructing an instance runs the field initializers, so buildCommonParams runs here once
     * per instance; callers normally use the one instance from getInstance instead.
     */
    public AdStatisticsReporter() {
    }

    /**
     * Holder-class idiom: the JVM initializes InstanceHolder on its first use, so the reporter and
     * its commonParams are built lazily, and class initialization guarantees only one instance is
     * created even under concurrent first calls.
     */
    public static class InstanceHolder {

        public static final AdStatisticsReporter instance = new AdStatisticsReporter();

        public static AdStatisticsReporter getInstance() {
            return instance;
        }
    }

    /**
     * Every static report method goes through this accessor, so the first report triggers
     * buildCommonParams.
     */
    public static AdStatisticsReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getSourceTag() {
        return SourceTagHelper.getTag();
    }

    /**
     * 上报配置的所有信息
     */
    public static void reportRawObject(StatisticsPayload result) {
        // fastjson serializes the payload's properties to a string, which is reparsed as an
        // org.json JSONObject because uploadEvent takes that type; a null payload serializes to
        // "null", which the JSONObject constructor rejects, so the catch below runs and nothing is
        // uploaded.
        String resultStr = JSON.toJSONString(result);
        try {
            JSONObject object = new JSONObject(resultStr);
            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean is ignored, and the event holds only what fillAdDetails adds; the next three
     * methods have the same body and differ only in the event name passed to uploadEvent.
     */
    public static void reportAdBasic(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        fillAdDetails(bean, object);

        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }

    public static void reportAdSourceEvent(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        fillAdDetails(bean, object);

        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }


    public static void reportAdPlacementEvent(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        fillAdDetails(bean, object);

        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }

    public static void reportAdStrategyEvent(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        fillAdDetails(bean, object);

        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }

    /**
     * Unlike the methods above there is no null guard, so bean must be non-null; getTimes is the
     * caller-supplied duration stored alongside the bean's own request times.
     */
    public static void reportAdCacheEvent(StatisticsAdBean bean, long getTimes) {
        JSONObject object = new JSONObject();
        try {
            // 广告位
            fillAdPositionInfo(bean, object);

            // 广告策略信息
            object.put(StringDecoder.decode(""), bean.getStgId());
            object.put(StringDecoder.decode(""), bean.getStgName());
            object.put(StringDecoder.decode(""), bean.getCrowdId());
            object.put(StringDecoder.decode(""), bean.getAdModule());
            object.put(StringDecoder.decode(""), bean.getAdModuleName());
            object.put(StringDecoder.decode(""), bean.getStgType());

            object.put(StringDecoder.decode(""), bean.getAdEcpm());
            object.put(StringDecoder.decode(""), bean.getAdEcpmReveal());
            object.put(StringDecoder.decode(""), bean.getFillCount());
            object.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            object.put(StringDecoder.decode(""), bean.getUnitRequestType());
            // 广告代码位（广告）
            object.put(StringDecoder.decode(""), bean.getPriority());
            object.put(StringDecoder.decode(""), bean.getWeight());
            object.put(StringDecoder.decode(""), bean.getStratifyBestWaiting());
            // 时间
            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            object.put(StringDecoder.decode(""), getTimes);
            // 会话id
            object.put(StringDecoder.decode(""), bean.getSessionId());
            // 缓存广告的广告位id
            object.put(StringDecoder.decode(""), bean.getCachePlacementId());
            object.put(StringDecoder.decode(""), bean.getCacheSourceId());
            // -1 marks an unknown eCPM: the key is then left out, while 0 or any other value is
            // sent, e.g. -1 gives no field and 0.0 gives a field of 0.0.
            if (bean.getCachePlacementEcpm() != -1) {
                object.put(StringDecoder.decode(""), bean.getCachePlacementEcpm());
            }
            object.put(StringDecoder.decode(""), bean.getCachePlacementPriority());
            // 当前缓存的广告位
            object.put(StringDecoder.decode(""), bean.getCurrentPlacementId());
            object.put(StringDecoder.decode(""), bean.getCurrentSourceId());
            if (bean.getCurrentPlacementEcpm() != -1) {
                object.put(StringDecoder.decode(""), bean.getCurrentPlacementEcpm());
            }
            object.put(StringDecoder.decode(""), bean.getCurrentPlacementPriority());
            // The cache duration is only sent when positive, so 0 and negative values both drop
            // the key, a stricter test than the -1 checks above.
            if (bean.getCacheTake() > 0) {
                object.put(StringDecoder.decode(""), bean.getCacheTake());
            }
            // The upload sits inside the try, so a JSONException from any put drops the whole
            // event, whereas reportAdStrategyConfig uploads whatever was added before the failure.
            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告策略信息
     */
    public static void reportAdStrategyConfig(StatisticsAdBean bean) {
        // No null guard: bean must be non-null, because the first getter call would otherwise
        // throw a NullPointerException that the JSONException catch does not handle.
        JSONObject object = new JSONObject();
        try {
            // 广告位
            fillAdPositionInfo(bean, object);

            // 广告策略信息
            object.put(StringDecoder.decode(""), bean.getStgType());
            object.put(StringDecoder.decode(""), bean.getStgId());
            object.put(StringDecoder.decode(""), bean.getStgName());
            object.put(StringDecoder.decode(""), bean.getCrowdId());
            object.put(StringDecoder.decode(""), bean.getAdModule());
            object.put(StringDecoder.decode(""), bean.getAdModuleName());

            // 配置请求结果
            object.put(StringDecoder.decode(""), bean.getConfigResultCode());
            object.put(StringDecoder.decode(""), bean.getConfigResultMessage());
            // 时间
            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            object.put(StringDecoder.decode(""), bean.getAdRequestTake());
            // 会话id
            object.put(StringDecoder.decode(""), bean.getSessionId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Outside the try, so the event is sent even if a put failed part-way, carrying only the
        // fields added up to that point.
        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }

    /**
     * 请求广告结果
     */
    public static void reportAdRequestResult(StatisticsAdBean bean) {
        // Skips fillAdPositionInfo and so carries no position fields; the app id and group-package
        // flag are added here directly instead.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            object.put(StringDecoder.decode(""), bean.getAdRequestTake());
            object.put(StringDecoder.decode(""), bean.getConfigResultCode());
            object.put(StringDecoder.decode(""), SdkConfigManager.getInstance().getAppId());
            object.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }

    /**
     * 广告位id
     */
    public static void reportAdPosition(StatisticsAdBean bean) {
        // Only the position id and session id come from the bean; as in reportAdRequestResult, the
        // app-level fields are added inline and the upload still runs after a failed put.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), bean.getAdPosId());
            object.put(StringDecoder.decode(""), bean.getSessionId());
            object.put(StringDecoder.decode(""), SdkConfigManager.getInstance().getAppId());
            object.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().uploadEvent(StringDecoder.decode(""), object);
    }


    /**
     * 广告请求失败
     */
    public static void reportAdRequestFailed(StatisticsAdBean bean, int resultCode, String errorMessage) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // fillAdDetails catches its own JSONException, so a failure inside it never reaches
            // this catch; the result code and message passed in are added after the shared fields.
            fillAdDetails(bean, object);

            object.put(StringDecoder.decode(""), resultCode);
            object.put(StringDecoder.decode(""), errorMessage);

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            object.put(StringDecoder.decode(""), bean.getAdRequestTake());

            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as reportAdClick, but the final duration field comes from getAdRewardCloseTake.
     */
    public static void reportAdRewardRequest(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            fillAdDetails(bean, object);

            object.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            object.put(StringDecoder.decode(""), bean.getUnitRequestType());

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());

            object.put(StringDecoder.decode(""), bean.getAdRewardCloseTake());

            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to reportAdRewardRequest except that the last field is getAdRewardTake, and the
     * two are sent under their own event names.
     */
    public static void reportAdRewardTake(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            fillAdDetails(bean, object);

            object.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            object.put(StringDecoder.decode(""), bean.getUnitRequestType());

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());

            object.put(StringDecoder.decode(""), bean.getAdRewardTake());

            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告渲染
     */
    public static void reportAdImpression(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();

        try {
            fillAdDetails(bean, object);

            // Impression type and order are recorded together with the request times, so one
            // impression can be placed in its request sequence.
            object.put(StringDecoder.decode(""), bean.getImpressionType());
            object.put(StringDecoder.decode(""), bean.getImpressionOrder());

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            // Only a null pool position id is skipped; an empty string is still sent, unlike the
            // TextUtils.isEmpty checks used in fillAdDetails.
            if (bean.getAdpoolAdposId() != null) {
                object.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }
            object.put(StringDecoder.decode(""), bean.getAdImpressionTake());

            // Reads the winning pool cache eCPM, while reportAdImpressionResult reads
            // getAdPoolCachePlacementEcpm; both use -1 as "not set".
            if (bean.getWinAdPoolCachePlacementEcpm() != -1) {
                object.put(StringDecoder.decode(""), bean.getWinAdPoolCachePlacementEcpm());
            }


            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告渲染结果
     */
    public static void reportAdImpressionResult(StatisticsAdBean bean, int resultCode, String errorMessage) {
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();

        try {
            fillAdDetails(bean, object);

            // The caller's result code and message come first, followed by the same impression
            // fields as reportAdImpression plus the daily and total impression counts.
            object.put(StringDecoder.decode(""), resultCode);
            object.put(StringDecoder.decode(""), errorMessage);
            object.put(StringDecoder.decode(""), bean.getImpressionType());
            object.put(StringDecoder.decode(""), bean.getImpressionOrder());
            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            if (bean.getAdpoolAdposId() != null) {
                object.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }


            object.put(StringDecoder.decode(""), bean.getAdImpressionTake());
            if (bean.getAdPoolCachePlacementEcpm() != -1) {
                object.put(StringDecoder.decode(""), bean.getAdPoolCachePlacementEcpm());
            }
            object.put(StringDecoder.decode(""), bean.getTodayImpTimes());
            object.put(StringDecoder.decode(""), bean.getTotalImpTimes());

            // The event name passed to uploadEvent is chosen by whether resultCode equals 200.
            if (resultCode == 200) {
                getInstance().uploadEvent(StringDecoder.decode(""), object);
            } else {
                getInstance().uploadEvent(StringDecoder.decode(""), object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告点击
     */
    public static void reportAdClick(StatisticsAdBean bean) {
        // Unlike the impression events, no result code is taken; request number and type come from
        // the bean, and getAdClickTake gives the duration.
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            fillAdDetails(bean, object);


            object.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            object.put(StringDecoder.decode(""), bean.getUnitRequestType());

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());

            if (bean.getAdpoolAdposId() != null) {
                object.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }

            object.put(StringDecoder.decode(""), bean.getAdClickTake());

            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告关闭
     */
    public static void reportAdClose(StatisticsAdBean bean) {


        // Same field layout as reportAdClick without the pool position id; getAdCloseTake supplies
        // the duration.
        if (bean == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            fillAdDetails(bean, object);


            object.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            object.put(StringDecoder.decode(""), bean.getUnitRequestType());

            object.put(StringDecoder.decode(""), bean.getStartRequestTime());
            object.put(StringDecoder.decode(""), bean.getFinishRequestTime());

            object.put(StringDecoder.decode(""), bean.getAdCloseTake());

            getInstance().uploadEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by most report methods: position fields come first, then source, mediation, strategy,
     * creative and version fields. fillAdPositionInfo has its own try, so a failure there does not
     * stop the fields added here. A JSONException here stops the remaining puts but is swallowed,
     * so the caller still uploads a partly filled object.
     */
    public static void fillAdDetails(StatisticsAdBean bean, JSONObject object) {
        // 广告位
        fillAdPositionInfo(bean, object);

        // 广告属性
        try {
            object.put(StringDecoder.decode(""), bean.getSourceId());
            object.put(StringDecoder.decode(""), bean.getPlacementId());
            object.put(StringDecoder.decode(""), bean.getMediation());
            object.put(StringDecoder.decode(""), bean.getMediationId());

            // 广告策略信息
            object.put(StringDecoder.decode(""), bean.getStgId());
            object.put(StringDecoder.decode(""), bean.getStgName());
            object.put(StringDecoder.decode(""), bean.getCrowdId());
            object.put(StringDecoder.decode(""), bean.getAdModule());
            object.put(StringDecoder.decode(""), bean.getAdModuleName());
            object.put(StringDecoder.decode(""), bean.getStgType());

            // -1 means no stratified waiting value; any other number, including 0, is sent.
            long stratifyBestWaiting = bean.getStratifyBestWaiting();
            if (stratifyBestWaiting != -1) {
                object.put(StringDecoder.decode(""), stratifyBestWaiting);
            }

            // TextUtils.isEmpty is true for both null and "", so each optional text field below is
            // left out entirely rather than sent empty.
            if (!TextUtils.isEmpty(bean.getAdAppName())) {
                object.put(StringDecoder.decode(""), bean.getAdAppName());
            }

            if (!TextUtils.isEmpty(bean.getAdAppPackageName())) {
                object.put(StringDecoder.decode(""), bean.getAdAppPackageName());
            }
            if (!TextUtils.isEmpty(bean.getAdAppDeveloperName())) {
                object.put(StringDecoder.decode(""), bean.getAdAppDeveloperName());
            }

            if (!TextUtils.isEmpty(bean.getAdReflectionAbnormalClassName())) {
                object.put(StringDecoder.decode(""), bean.getAdReflectionAbnormalClassName());
            }

            if (!TextUtils.isEmpty(bean.getAdvertiser())) {
                object.put(StringDecoder.decode(""), bean.getAdvertiser());
            }

            if (!TextUtils.isEmpty(bean.getAdTitle())) {
                object.put(StringDecoder.decode(""), bean.getAdTitle());
            }

            if (!TextUtils.isEmpty(bean.getAdDesc())) {
                object.put(StringDecoder.decode(""), bean.getAdDesc());
            }

            if (!TextUtils.isEmpty(bean.getAdIcon())) {
                object.put(StringDecoder.decode(""), bean.getAdIcon());
            }

            if (!TextUtils.isEmpty(bean.getAdImage())) {
                object.put(StringDecoder.decode(""), bean.getAdImage());
            }

            // The promotion eCPM is an Object and is only tested for null, so any non-null value,
            // including 0, is sent.
            Object promotionEcpmPrd = bean.getPromotionPrdEcpm();
            if (promotionEcpmPrd != null) {

                object.put(StringDecoder.decode(""), bean.getPromotionPrdEcpm());
            }

            object.put(StringDecoder.decode(""), bean.getAdEcpm());
            object.put(StringDecoder.decode(""), bean.getAdEcpmReveal());


            object.put(StringDecoder.decode(""), bean.getAdType());
            String adStyleName = bean.getAdStyleName();
            // The style name is optional, but the numeric style and mode after it are always
            // added.
            if (!TextUtils.isEmpty(adStyleName)) {
                object.put(StringDecoder.decode(""), adStyleName);
            }
            object.put(StringDecoder.decode(""), bean.getAdStyle());
            object.put(StringDecoder.decode(""), bean.getAdMode());
            // 广告代码位（广告）
            object.put(StringDecoder.decode(""), bean.getPriority());
            object.put(StringDecoder.decode(""), bean.getWeight());
            // 会话id
            object.put(StringDecoder.decode(""), bean.getSessionId());

            // sdk的版本
            if (!TextUtils.isEmpty(bean.getAdSdkVersionName())) {
                // Both version fields depend on the name alone: a bean with a version code but an
                // empty name sends neither.
                object.put(StringDecoder.decode(""), bean.getAdSdkVersionCode());
                object.put(StringDecoder.decode(""), bean.getAdSdkVersionName());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告位信息
     */
    public static void fillAdPositionInfo(StatisticsAdBean bean, JSONObject object) {
        // Also called directly by reportAdCacheEvent and reportAdStrategyConfig; its own
        // JSONException catch means a failed put here stops the rest of the position fields but
        // lets the caller go on.
        try {
            object.put(StringDecoder.decode(""), bean.getPositionId());
            object.put(StringDecoder.decode(""), bean.getAdPosId());
            object.put(StringDecoder.decode(""), bean.getAdPosDbId());
            String vAdposId = bean.getvAdPosId();
            // The virtual position id falls back to the real one: with vAdPosId "" and adPosId
            // "123", the field is "123"; with vAdPosId "v9", it is "v9".
            if (TextUtils.isEmpty(vAdposId)) {
                object.put(StringDecoder.decode(""), bean.getAdPosId());
            } else {
                object.put(StringDecoder.decode(""), vAdposId);
            }
            object.put(StringDecoder.decode(""), bean.getAdPosName());
            object.put(StringDecoder.decode(""), bean.getAdPositionType());
            object.put(StringDecoder.decode(""), bean.getAdPositionTypeName());
            object.put(StringDecoder.decode(""), bean.getShowLimit());
            object.put(StringDecoder.decode(""), bean.getEcpmLimit());
            // app的id
            object.put(StringDecoder.decode(""), SdkConfigManager.getInstance().getAppId());
            // app是否集团化
            object.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private Map<String, Object> buildCommonParams() {
        // Holds device and app facts that do not change while the process runs; they are gathered
        // once here and copied into every event by uploadEvent.
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // A null OS release string is replaced by a decoded default value so the entry is never
        // null.
        params.put(StringDecoder.decode(""), android.os.Build.VERSION.RELEASE == null ? StringDecoder.decode("") : android.os.Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), android.os.Build.VERSION.RELEASE == null ? StringDecoder.decode("") : android.os.Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        // 设备品牌
        params.put(StringDecoder.decode(""), Build.BRAND);
        // An empty or null model gets decoded default values; otherwise surrounding whitespace is
        // trimmed before storing.
        if (TextUtils.isEmpty(Build.MODEL)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            // 设备型号
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
            // 手机型号
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
        }
        // 应用信息
        try {
            // Any failure reading package info is swallowed, which leaves all the app version
            // entries out of the map rather than failing construction.
            PackageManager pm = SceneAdSdk.getApplication().getPackageManager();
            PackageInfo info = pm.getPackageInfo(SceneAdSdk.getApplication().getPackageName(), 0);
            //应用版本名称
            params.put(StringDecoder.decode(""), info.versionName);
            // 应用版本号
            params.put(StringDecoder.decode(""), info.versionCode);
            params.put(StringDecoder.decode(""), info.versionName);
        } catch (Exception e) {
        }
        // The DisplayMetrics size is read first so it can serve as the fallback whenever the
        // real-size lookup below throws.
        DisplayMetrics dm = SceneAdSdk.getApplication().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) SceneAdSdk.getApplication().
                    getSystemService(StringDecoder.decode(""));
            Display defaultDisplay = windowManager.getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            // getRealSize exists from API 17 (JELLY_BEAN_MR1); below that, width and height stay
            // at the DisplayMetrics values, but rotation is still applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                width = point.x;
                height = point.y;
            }

            // The measured size and the current rotation are passed to StatisticsDataAUtils to get
            // the width and height values stored.
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalWidth(rotation, width, height));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalHeight(rotation, width, height));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalWidth(rotation, width, height));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalHeight(rotation, width, height));

        } catch (Exception e) {
            // 无法取得真实尺寸时使用 DisplayMetrics 的宽高
            params.put(StringDecoder.decode(""), width);
            params.put(StringDecoder.decode(""), height);
            params.put(StringDecoder.decode(""), width);
            params.put(StringDecoder.decode(""), height);
        }
        // 唯一的设备ID
        String androidId = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
        // The Android ID entries are only present when a non-empty ID was obtained.
        if (!TextUtils.isEmpty(androidId)) {
            params.put(StringDecoder.decode(""), androidId);
            params.put(StringDecoder.decode(""), androidId);
        }


        params.put(StringDecoder.decode(""), SceneAdSdk.getPrdid());
        params.put(StringDecoder.decode(""), 636);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // Wrapped unmodifiable because one map is shared by all events; uploadEvent copies it into
        // a new JSONObject instead of writing to it.
        return Collections.unmodifiableMap(params);
    }


    /**
     * Runs the steps in a fixed order: copy common params, add network, city and time, merge the
     * event fields, log in debug mode, add the remaining network fields, store locally, then maybe
     * upload. Only JSONException is caught, so any other runtime exception from these calls
     * reaches the caller.
     */
    public void uploadEvent(String eventName, JSONObject eventData) {
        try {
            // The JSONObject(Map) constructor copies the entries, so the per-event puts below
            // never touch the cached commonParams.
            JSONObject params = new JSONObject(commonParams);

            // Network type and city are looked up on every event, not cached, because they can
            // change between events.
            String networkType = NetworkTypeHelper.getNetworkType(SceneAdSdk.getApplication());
            // 当前网络
            params.put(StringDecoder.decode(""), networkType);
            // 当前所在cy
            ISdkConfigService sdkConfigService = ServiceManager.getService(ISdkConfigService.class);
            String city = sdkConfigService.getCity();
            params.put(StringDecoder.decode(""), city);

            Timestamp timestamp = new Timestamp(System.currentTimeMillis());

            // java.sql.Timestamp.toString gives a date and time with fractional seconds in the
            // default time zone, which is stored as a string.
            params.put(StringDecoder.decode(""), timestamp.toString());

            // 添加事件数据
            StatisticsDataAUtils.mergeJSONObject(eventData, params);

            if (SceneAdSdk.isDebug()) {
                // 如果是Debug模式，打印log
                JSONObject jsonData = new JSONObject();
                // The debug log wraps only the event-specific fields under the event name, so the
                // common, network and city fields never appear in it.
                jsonData.put(eventName, eventData);

                LogUtils.logd(logTag, JsonUtils.formatJson(jsonData.toString()));
            }
            // These three entries are added after the merge step; the first is a boolean from
            // comparing the network type against a decoded value.
            params.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
            params.put(StringDecoder.decode(""), networkType);
            params.put(StringDecoder.decode(""), true);
            // 发送到数据库中
            LocalEventStore.getInstance(SceneAdSdk.getApplication()).saveEvent(eventName, params);
            // 发送到后台
            if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                // Only events whose name equals one of the two decoded names are passed to
                // StatExecutor for upload; all others are only stored locally.
                StatExecutor.getInstance().execUpload(SceneAdSdk.getApplication(), eventName, params);
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }
}
