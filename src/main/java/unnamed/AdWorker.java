/*
 * Loads and shows the ad for one ad position. The constructor maps a product id to its position
 * id, and each load entry point resets a bitmask to a single mode before calling startLoad.
 * startLoad tries, in order, the ad pool, an already loaded but unshown loader, the shared
 * high-ecpm cache, the position's own cache and a host loader, and only then asks ConfigRepository
 * for the position config. ConfigCallback repeats the cache checks with the fetched config, then
 * builds a chain of stratified loader groups, loads it and schedules finishLoad. Load results
 * reach listeners through the AdShowListener wrapper, and per-session counters feed the statistics
 * uploads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.obraren.sceneadsdk.adcore.ad.data.HighEcpmPositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance belongs to one requested position and may run several loads over its life, one per
 * load-mode call.
 */
public class AdWorker {

    /**
     * Log tag for the load path; its text comes from StringDecoder and is used as given.
     */
    public static final String AD_LOG_TAG = StringDecoder.decode("");

    /**
     * Static and not final, so every constructor overwrites it with a prefix plus its own position
     * id. It therefore always names the most recently constructed worker, whichever instance logs
     * with it.
     */
    public static String AD_LOG_TAG2;

    /**
     * Load modes are distinct powers of two, so they can be OR-ed into loadMode and tested with
     * hasLoadMode. Every load entry point clears the mask first, so normally only one bit is set.
     */
    public static final int LOAD_MODE_NORMAL = 1;
    public static final int LOAD_MODE_PUSH_CACHE_MODE = 2;
    public static final int LOAD_MODE_FILL_HIGH_ECPM = 4;
    public static final int LOAD_VAD_POS_ID_REQUEST = 8;
    public static final int LOAD_MODE_VAD_POS_ID_HOST_REQUEST = 16;
    public static final int LOAD_MODE_FILL_VAD_POS_ID_CACHE = 32;
    public static final int LOAD_MODE_FILL_HIGH_ECPM_POOL = 64;

    /**
     * This same list is handed to every AdShowListener built in setAdListener, so listeners added
     * later through addAdListener are seen by the current wrapper. Copy-on-write lets callers add
     * entries while the list is being iterated without a ConcurrentModificationException.
     */
    public List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 原始广告位id
     */
    public final String adPositionID;

    /**
     * Non-null only when the requested id was recognised as a product id. It is passed as given to
     * ConfigRepository.loadConfig, so null there means a plain position request.
     */
    public final String adProductID;

    /**
     * Nulled at the end of destroy when the loader group is released, so code that runs after
     * destroy must not assume a context.
     */
    public Context mContext;

    /**
     * 广告位参数
     */
    @Nullable
    public AdWorkerParams params;

    /**
     * 分层加载的广告组，各层通过 getNext() 连接
     */
    @Nullable
    public AdLoaderStratifyGroup adLoaderStratifyGroup;

    /**
     * 广告回调监听
     */
    @Nullable
    public AdShowListener listener;

    /**
     * Comes from the position config. When non-empty it is the normal cache key (see
     * getNormalCacheKey) and the key used to try the ad pool.
     */
    public String vAdPosId;

    /**
     * Loader supplied by loadVAdPosIdRequest. Its ad is reused through loadFromLoader instead of
     * requesting a new one.
     */
    public AdLoader vAdPosIdHostSucceedLoader;

    /**
     * Set by loadFromCache, both on this worker and on the worker that originally produced the
     * cached loader.
     */
    public boolean isCacheMode;

    /**
     * 请求开始时间
     */
    public long mStartLoadTimeStamp;

    /**
     * Set on the handler thread by destroy. startLoad, show and both ConfigCallback paths check it
     * and then stop without any callback.
     */
    public final AtomicBoolean mIsDestroy = new AtomicBoolean();

    /**
     * Set at construction, then reset through setStartLoadTime just before a new stratified group
     * starts loading.
     */
    public long mStartLoadTime;

    public SceneAdRequest mSceneAdRequest;

    /**
     * 广告位类型
     */
    public int adPositionType;

    /**
     * Created lazily. appendDebugMessage only adds to it in SDK debug builds, while
     * getDebugMessage creates it in any build.
     */
    public StringBuilder debugMessage;

    /**
     * Bitmask of LOAD_MODE_* flags; 0 means no mode has been chosen yet.
     */
    public int loadMode = 0;

    /**
     * Key of the cache the current load drew from or fills. Depending on the branch it is the
     * normal key, the high-ecpm pool key or, in pool-fill mode, the position type as text.
     */
    public String cacheKey;

    /**
     * Set to true by the wrapper's onAdLoaded and onAdFailed. finishLoad informs the pool manager
     * only while it is still false, so the pool hears about a finished worker once.
     */
    public boolean hasDealCallBack;

    /**
     * Set to true by the wrapper's onAdClosed. createStratifyGroup reads it for its debug warning
     * and then sets it back to false before replacing the group.
     */
    public boolean hasDealOnAdClosed;

    /**
     * Guards normal-mode loads against running twice. startLoad sets it with compareAndSet(false,
     * true), and the wrapper's load callbacks or finishLoad clear it.
     */
    public final AtomicBoolean isLoading;

    /**
     * Pre-fetched pool config for LOAD_MODE_FILL_HIGH_ECPM_POOL. If it is null,
     * requestFillHighEcpmPool fails the load at once.
     */
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem;

    /**
     * Start time of that config fetch. requestFillHighEcpmPool stores it as the session's request
     * time.
     */
    public long fillHighEcpmPoolPositionConfigBeanStartRequestTimeMillis;

    /**
     * Finish time of that config fetch. In pool-fill mode it is used as the finish time in the
     * config statistics instead of the current time.
     */
    public long fillHighEcpmPoolPositionConfigBeanFinishRequestTimeMillis;

    /**
     * The cached loader being refilled in LOAD_MODE_FILL_HIGH_ECPM. Its ecpm is the floor returned
     * by getLowestEcmp, and its ids and times are copied into the upload statistics.
     */
    public HighEcpmCacheLoader fillHighEcpmCacheAdLoader;

    /**
     * sessionId 对应的请求单元信息
     */
    public final Map<String, AdUnitRequestInfo> sessionIdAdUnitRequestBean = new ConcurrentHashMap<>();


    /**
     * Delegates with no params and no listener; the wrapper is still created around a null
     * listener.
     */
    public AdWorker(Context context, @NonNull SceneAdRequest builder) {
        this(context, builder, null, null);
    }

    public AdWorker(Context context, @NonNull SceneAdRequest builder, @Nullable AdWorkerParams workerParams) {
        this(context, builder, workerParams, null);
    }

    /**
     * Product and position ids are fixed here. For example, if the request id "P1" is a known
     * product id, adProductID is "P1" and adPositionID is the position AdProductManager maps it
     * to. Otherwise adProductID is null and adPositionID is the request id. setAdListener runs
     * before isLoading is assigned, which works because the wrapper only touches isLoading when a
     * callback fires later.
     */
    public AdWorker(Context context, @NonNull SceneAdRequest builder, @Nullable AdWorkerParams workerParams, IAdListener listener) {
        mContext = context;
        if (AdProductManager.getInstance().isProductId(builder.getPositionId())) {
            adProductID = builder.getPositionId();
            adPositionID = AdProductManager.getInstance().getPositionId(adProductID);
        } else {
            adProductID = null;
            adPositionID =  builder.getPositionId();
        }
        this.params = workerParams;
        setAdListener(listener);
        mSceneAdRequest = builder;
        // Initial load start time; setStartLoadTime moves it forward when a stratified group
        // actually starts loading.
        mStartLoadTime = System.currentTimeMillis();
        AD_LOG_TAG2 = StringDecoder.decode("") + adPositionID;

        isLoading = new AtomicBoolean(false);
    }

    /**
     * 拷贝一个
     */
    public static AdWorker copyWorker(AdWorker source) {
        // Only the context, request and params are carried over; the copy gets a null listener, an
        // empty listener list and no load mode, cache key or loader group.
        return new AdWorker(source.mContext, source.mSceneAdRequest, source.params);
    }

    /**
     * 添加广告监听事件
     */
    public void addAdListener(IAdListener listener) {
        // Duplicates are not filtered, so adding the same listener twice keeps both entries.
        listeners.add(listener);
    }

    /**
     * 成功加载的广告数 +1
     */
    public void addAdLoadedSuccessCount(@NonNull String sessionId) {

        // Creates the session entry if it is missing. uploadAdUnitRequestEvent reports this count
        // as the fill count.
        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sessionId);

        int currentCount = adUnitRequestBean.getAdLoadedSuccessCount();
        currentCount++;

        adUnitRequestBean.setAdLoadedSuccessCount(currentCount);
    }

    /**
     * 请求单元数 +1
     */
    public void addUnitRequestNum(@NonNull String sessionId) {

        // Creates the session entry if it is missing. uploadAdUnitRequestEvent reports this count
        // as the unit request number.
        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sessionId);

        int unitRequestNum = adUnitRequestBean.getUnitRequestNum();

        unitRequestNum ++;

        adUnitRequestBean.setUnitRequestNum(unitRequestNum);

    }

    /**
     * 是否全部请求错误，
     */
    public boolean allAdLoaderLoadError() {

        // An empty chain counts as all failed. Otherwise the walk stops at the first group that
        // has not failed. For example, chain A(error) -> B(ok) returns false at B, while A(error)
        // -> B(error) returns true.
        boolean allError = true;

        AdLoaderStratifyGroup adLoaderGroup = adLoaderStratifyGroup;

        if (adLoaderGroup == null) {
            return allError;

        }

        while (adLoaderGroup != null) {

            if (!adLoaderGroup.isLoadError()) {
                allError = false;
                break;
            }

            adLoaderGroup = adLoaderGroup.getNext();
        }

        return allError;
    }

    /**
     * 追加Debug信息
     */
    @NonNull
    public String appendDebugMessage(String msg) {
        // Outside debug builds the builder is left untouched and a fixed string is returned. In
        // debug builds msg and a newline are appended and the whole accumulated text is returned.
        if (!SceneAdSdk.isDebug()) {
            return StringDecoder.decode("");
        }

        if (debugMessage == null) {
            debugMessage = new StringBuilder("");
        }

        debugMessage.append(msg).append("\n");

        return debugMessage.toString();

    }

    /**
     * 关闭广告
     */
    public void close() {
        // Goes through the wrapper, so hasDealOnAdClosed is set before any listener sees the
        // close. Only the succeeded loader is destroyed; the group chain stays until destroy or
        // the next createStratifyGroup.
        if (listener != null) {
            listener.onAdClosed();
        }

        AdLoader loader = getSucceedLoader();
        if (loader != null) {
            loader.destroy();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Runs later on the handler thread. The destroy flag is set first so that show, startLoad
        // and ConfigCallback stop even while the group is still held.
        HandlerUtil.post(() -> {
            LogUtils.logd(StringDecoder.decode(""), this + StringDecoder.decode(""));
            mIsDestroy.set(true);
            if (null != listener) {
                // Detaches the caller's listener from the wrapper, so later load events reach no
                // user callback.
                listener.setAdListener(null);
            }
            // The group, context and params are released only when every group failed or the
            // succeeded ad has already been shown. If an ad loaded but was not shown, or no
            // succeeded loader exists while some group has not failed, this returns early and
            // keeps them.
            if (!allAdLoaderLoadError()) {
                AdLoader loader = getSucceedLoader();
                if (loader == null || !loader.isHasTransferShow()) {
                    return;
                }
            }
            if (null != adLoaderStratifyGroup) {
                adLoaderStratifyGroup.release();
                adLoaderStratifyGroup = null;
            }
            mContext = null;
            params = null;
        }, false);
    }

    /**
     * Returns the AdShowListener wrapper, not the listener given to the constructor.
     */
    public IAdListener getADListener() {
        return listener;
    }

    public AdInfo getAdInfo() {
        AdLoader loader = getSucceedLoader();
        if (loader != null) {
            return loader.getAdInfo();
        }

        return null;
    }

    /**
     * Walks getNext to the end; 0 when there is no chain. ConfigCallback multiplies this count by
     * the head group's timeout to schedule finishLoad.
     */
    public int getAdLoaderStratifyGroupCount() {
        int count = 0;
        AdLoaderStratifyGroup adLoaderGroup = adLoaderStratifyGroup;
        while (adLoaderGroup != null) {
            adLoaderGroup = adLoaderGroup.getNext();
            count++;
        }
        return count;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    /**
     * Null when no loader has succeeded.
     */
    public AdSource getAdSource() {
        AdSource adSource = null;

        AdLoader loader = getSucceedLoader();

        if (loader != null) {
            adSource = loader.getSource();
        }

        return adSource;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Debug信息
     */
    public String getDebugMessage() {
        if (null == debugMessage) {
            debugMessage = new StringBuilder("");
        }

        return debugMessage.toString();
    }

    /**
     * Position type as decimal text; for example type 3 gives "3". All positions of the same type
     * therefore share one high-ecpm pool entry.
     */
    public String getHighEcpmPoolCacheKey() {
        return String.valueOf(adPositionType);
    }

    /**
     * Null outside fill-high-ecpm mode, where no cached loader was given.
     */
    public Double getLowestEcmp() {

        if (fillHighEcpmCacheAdLoader == null) {
            return null;
        }

        return fillHighEcpmCacheAdLoader.getEcpm();

    }

    @Nullable
    public NativeAd<?> getNativeADData() {
        AdLoader loader = getSucceedLoader();
        NativeAd<?> nativeAd = null;
        if (null != loader) {
            nativeAd = loader.getNativeADData();
        }

        return nativeAd;
    }

    /**
     * 获取普通的缓存key
     */
    @NonNull
    public String getNormalCacheKey() {
        // Example: with vAdPosId "v9" the key is "v9"; with vAdPosId null or "" it falls back to
        // adPositionID.
        if (TextUtils.isEmpty(vAdPosId)) {
            return adPositionID;
        }

        return vAdPosId;
    }

    @Nullable
    public AdWorkerParams getParams() {
        return params;
    }

    public String getPosition() {
        return adPositionID;
    }

    /**
     * 开始加载的时间戳
     */
    public long getStartLoadTime() {
        return mStartLoadTime;
    }

    /**
     * 获取加载成功的 Loader，没有则为 null
     */
    @Nullable
    public AdLoader getSucceedLoader() {

        // Only the head of the chain is consulted. When the head is a BaseAdCache, its cached
        // succeeded loader is returned instead of the head's own loader.
        if (null != adLoaderStratifyGroup) {

            /*
             * 缓存的特殊处理，获取的是缓存中的Loader
             */
            return adLoaderStratifyGroup instanceof BaseAdCache ?
                    ((BaseAdCache) adLoaderStratifyGroup).getCachedSucceedLoader() : adLoaderStratifyGroup.getLoader();

        }
        return null;
    }

    /**
     * Reading this creates an empty session entry if none exists yet.
     */
    public int getUnitRequestNum(@NonNull String sessionId) {

        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sessionId);

        return adUnitRequestBean.getUnitRequestNum();
    }

    /**
     * Reading this creates an empty session entry if none exists yet.
     */
    public String getUnitRequestType(@NonNull String sessionId) {

        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sessionId);

        return adUnitRequestBean.getUnitRequestType();
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    /**
     * @return 是否为缓存模式
     */
    public boolean isCacheMode() {
        return isCacheMode;
    }

    public boolean isDestroy() {
        return mIsDestroy.get();
    }

    /**
     * 是否为 高价填充 模式
     *
     * @return boolean
     */
    public boolean isFillHighEcpmMode() {
        // True only when the last load call was loadFillHighEcpm, because every load entry point
        // resets the mask.
        return hasLoadMode(LOAD_MODE_FILL_HIGH_ECPM);
    }

    public boolean isFillHighEcpmPoolMode() {
        return hasLoadMode(LOAD_MODE_FILL_HIGH_ECPM_POOL);
    }

    public boolean isFillVAdPosIdCacheMode() {
        return hasLoadMode(LOAD_MODE_FILL_VAD_POS_ID_CACHE);
    }

    /**
     * The host flag is only added by setLoadVAdPosIdHostRequest, on top of whatever mode is
     * already set.
     */
    public boolean isLoadVAdPosIdHostRequest() {
        return hasLoadMode(LOAD_MODE_VAD_POS_ID_HOST_REQUEST);
    }

    public boolean isNormalMode() {
        return hasLoadMode(LOAD_MODE_NORMAL);
    }

    public boolean isPushCacheMode() {
        return hasLoadMode(LOAD_MODE_PUSH_CACHE_MODE);
    }

    /**
     * 是否准备好展示了，也就是广告加载成功了，可以展示了
     */
    public boolean isReady() {
        // Ready means a succeeded loader exists, either in the head group or in its cache.
        return getSucceedLoader() != null;
    }

    public boolean isSupportNativeRender() {
        return getSucceedLoader() != null && getSucceedLoader().isSupportNativeRender();
    }

    public boolean isVAdPosIdRequestMode() {
        return hasLoadMode(LOAD_VAD_POS_ID_REQUEST);
    }

    /**
     * 加载普通模式
     */
    public void load() {
        // Every load entry point follows the same order: clear the mask, set one mode, store that
        // mode's inputs, then call startLoad, which branches on the mode.
        resetLoadMode();
        addLoadMode(LOAD_MODE_NORMAL);

        startLoad();
    }

    /**
     * 加载方式
     */
    public void loadFillHighEcpm(@NonNull HighEcpmCacheLoader highEcpmCacheAdLoader) {
        resetLoadMode();
        addLoadMode(LOAD_MODE_FILL_HIGH_ECPM);

        // Stored before startLoad because uploadAdUnitRequestEvent and getLowestEcmp read it
        // during the load.
        this.fillHighEcpmCacheAdLoader = highEcpmCacheAdLoader;

        startLoad();

    }

    /**
     * 加载方式
     */
    public void loadFillHighEcpmPool(@NonNull HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem,
                                     long startRequestTimeMillis, long finishRequestTimeMillis) {
        resetLoadMode();
        addLoadMode(LOAD_MODE_FILL_HIGH_ECPM_POOL);

        // Stored before startLoad, which hands requestFillHighEcpmPool to the executor, where
        // these fields are read.
        this.highEcpmPositionConfigItem = positionConfigItem;
        this.fillHighEcpmPoolPositionConfigBeanStartRequestTimeMillis = startRequestTimeMillis;
        this.fillHighEcpmPoolPositionConfigBeanFinishRequestTimeMillis = finishRequestTimeMillis;

        startLoad();

    }

    public void loadFillVADPosIdCache() {
        resetLoadMode();
        addLoadMode(LOAD_MODE_FILL_VAD_POS_ID_CACHE);

        startLoad();
    }

    public void loadPushCache() {
        resetLoadMode();
        addLoadMode(LOAD_MODE_PUSH_CACHE_MODE);

        startLoad();
    }

    public void loadVAdPosIdRequest(@NonNull AdLoader hostLoader) {
        resetLoadMode();
        addLoadMode(LOAD_VAD_POS_ID_REQUEST);

        // Must be set before startLoad; without it the vAdPosId request branch returns without
        // loading.
        this.vAdPosIdHostSucceedLoader = hostLoader;

        startLoad();
    }

    public void setAdListener(IAdListener listener) {
        // Each call replaces the wrapper; the shared listeners list is kept. onAdFailed and
        // onAdLoaded clear isLoading and mark the callback as handled before passing on to the
        // base behaviour, and onAdLoaded informs AdPoolManager first.
        this.listener = new AdShowListener(listener, listeners) {
            @Override
            public void onAdClosed() {
                hasDealOnAdClosed = true;

                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                resetLoading();
                hasDealCallBack = true;

                super.onAdFailed(errorMsg);
            }

            @Override
            public void onAdLoaded() {
                resetLoading();
                hasDealCallBack = true;
                AdPoolManager.getInstance().onWorkerFinished(AdWorker.this);

                super.onAdLoaded();
            }

        };
    }

    /**
     * Adds the flag without clearing the mask, so it must follow a load call; any later load call
     * resets the mask and drops it.
     */
    public void setLoadVAdPosIdHostRequest() {
        addLoadMode(LOAD_MODE_VAD_POS_ID_HOST_REQUEST);
    }

    public void show(Activity activity) {
        show(activity, -1);
    }

    /**
     * The group is read on the main thread. A destroyed worker, or one without a group, shows
     * nothing. The one-argument overload passes type -1.
     */
    public void show(Activity activity, int type) {
        HandlerUtil.runOnMain(() -> {
            if (!isDestroy()) {
                AdLoaderStratifyGroup adLoaderGroup = adLoaderStratifyGroup;
                if (adLoaderGroup != null) {
                    adLoaderGroup.show(activity, type);
                }
            }
        });
    }

    /**
     * 更新广告路径
     */
    public void updateAdPath(SceneAdPath adPath) {
        // A null path is logged and ignored, leaving the request's existing path in place.
        if (adPath == null) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        LogUtils.logi(null, StringDecoder.decode("") + adPath.getEntrance() + StringDecoder.decode("") + adPath.getSource());
        mSceneAdRequest.setAdPath(adPath);
    }

    /**
     * 针对于一个广告加载后，上传请求单元事件
     */
    public void uploadAdUnitRequestEvent(@NonNull String sessionId) {

        // Uploads at most once per session. If a loader succeeded, its own statistics are reported
        // with the session's fill count. Otherwise the statistics stored by ConfigCallback are
        // reported with a fill count of 0. If neither exists, nothing is sent and the uploaded
        // flag stays false, so a later call can still report.
        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sessionId);

        boolean isUploaded = adUnitRequestBean.isUploaded();

        int fillCount = adUnitRequestBean.getAdLoadedSuccessCount();
        int unitRequestNum = adUnitRequestBean.getUnitRequestNum();
        String unitRequestType = adUnitRequestBean.getUnitRequestType();
        StatisticsAdBean defaultBean = adUnitRequestBean.getStatisticsAdBean();

        if (!isUploaded) {
            //未上传

            AdLoader loader = getSucceedLoader();
            if (loader != null) {

                StatisticsAdBean statisticsAdBean = loader.getStatisticsAdBean();

                // In fill-high-ecpm mode the statistics compare the cached ad being refilled with
                // the new one. Cache take is the difference of their cache times; for example 5000
                // and 2000 give 3000.
                if (isFillHighEcpmMode()) {
                    statisticsAdBean.setStgType(StringDecoder.decode(""));
                    statisticsAdBean.setCachePlacementId(fillHighEcpmCacheAdLoader.getPlacementId());
                    statisticsAdBean.setCacheSourceId(fillHighEcpmCacheAdLoader.getSourceId());
                    statisticsAdBean.setCachePlacementEcpm(fillHighEcpmCacheAdLoader.getEcpm());
                    statisticsAdBean.setCachePlacementPriority(fillHighEcpmCacheAdLoader.getPriority());

                    statisticsAdBean.setCurrentPlacementId(loader.getPositionId());
                    statisticsAdBean.setCurrentSourceId(loader.getSource().getSourceType());
                    statisticsAdBean.setCurrentPlacementEcpm(loader.getEcpm());
                    statisticsAdBean.setCurrentPlacementPriority(loader.getStatisticsAdBean().getPriority());


                    statisticsAdBean.setCacheTake(loader.getCacheTime() - fillHighEcpmCacheAdLoader.getCacheTime());
                } else if (isFillHighEcpmPoolMode()) {
                    statisticsAdBean.setStgType(StringDecoder.decode(""));
                }

                statisticsAdBean.setFillCount(fillCount);
                statisticsAdBean.setUnitRequestNum(unitRequestNum);
                statisticsAdBean.setUnitRequestType(unitRequestType);

                long requestTime = adUnitRequestBean.getRequestTime();
                // The reported duration runs from the session's request time to the loader's
                // finish time.
                AdStatisticsReporter.reportAdCacheEvent(statisticsAdBean, statisticsAdBean.getFinishRequestTime() - requestTime);

                adUnitRequestBean.setUploaded(true);

            } else if (defaultBean != null) {
                if (isFillHighEcpmMode()) {
                    defaultBean.setStgType(StringDecoder.decode(""));
                } else if (isFillHighEcpmPoolMode()) {
                    defaultBean.setStgType(StringDecoder.decode(""));
                }

                defaultBean.setFillCount(0);
                defaultBean.setUnitRequestNum(unitRequestNum);
                defaultBean.setUnitRequestType(unitRequestType);

                // The finish time is stamped now, so the request take reported next covers the
                // whole attempt even though no ad filled.
                defaultBean.setFinishRequestTime(System.currentTimeMillis());

                AdStatisticsReporter.reportAdCacheEvent(defaultBean, defaultBean.getAdRequestTake());

                adUnitRequestBean.setUploaded(true);
            }

        }

    }

    private void resetLoadMode() {
        loadMode = 0;
    }

    private void resetLoading() {
        // Has no effect when the flag is already false.
        isLoading.compareAndSet(true, false);
    }

    /**
     * 高价填充池模式：使用已获取的填充池配置
     */
    private void requestFillHighEcpmPool() {
        // Runs on the executor. Instead of fetching config, it feeds the pre-fetched item straight
        // into a ConfigCallback, using the fetch start time as the session's request time. A
        // failed item goes to onConfigFailed with code -1 and its own message.
        if (highEcpmPositionConfigItem != null) {

            String sourceTag = AdStatisticsReporter.getSourceTag();
            AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(sourceTag);
            adUnitRequestBean.setRequestTime(fillHighEcpmPoolPositionConfigBeanStartRequestTimeMillis);

            if (highEcpmPositionConfigItem.isSuccess()) {
                ConfigCallback configLoadListener = new ConfigCallback(this, sourceTag);
                configLoadListener.onConfigLoaded(highEcpmPositionConfigItem);


            } else {
                ConfigCallback configLoadListener = new ConfigCallback(this, sourceTag);
                configLoadListener.onConfigFailed(-1, highEcpmPositionConfigItem.errorMsg);

            }

        } else {

            // No config item was stored, so the load fails through the wrapper.
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Scheduled by ConfigCallback once all groups could have timed out. The pool manager is
     * notified here only if neither load callback has already done so.
     */
    private void finishLoad() {
        isLoading.compareAndSet(true, false);
        if (!hasDealCallBack) {
            AdPoolManager.getInstance().onWorkerFinished(this);
        }
    }

    /**
     * Checks run in a fixed order: SDK initialised, not destroyed, then pool-fill mode, and for
     * normal mode the pool, an already loaded ad, the high-ecpm pool and the local cache. The
     * host-loader branch follows, and only when all of these fail is config fetched.
     */
    private void startLoad() {
        // Without SDK init the load fails at once and isLoading is never set.
        if (!SceneAdSdk.hasSdkInit()) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            return;
        }

        // A destroyed worker is logged and dropped with no callback.
        if (isDestroy()) {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            return;
        }

        // Pool-fill mode uses the pre-fetched config and skips cache lookups, timestamps and
        // config fetching.
        if (isFillHighEcpmPoolMode()) {

            AdWorker currentInstance = this;

            AppExecutors.getInstance().execute(currentInstance::requestFillHighEcpmPool);

            return;
        }

        mStartLoadTimeStamp = System.currentTimeMillis();
        // Cached position config, possibly null; when it is null the normal-mode cache checks are
        // skipped and config is fetched.
        PositionConfigBean positionConfigBean = HighEcpmConfigCache.getPositionConfig(adPositionID);

        // The source tag serves as the session id for this attempt's counters and statistics.
        String sourceTag = AdStatisticsReporter.getSourceTag();

        if (isNormalMode()) {
            StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setAdPosId(adPositionID);
            statisticsAdBean.setSessionId(sourceTag);
            AdStatisticsReporter.reportAdPosition(statisticsAdBean);

            if (positionConfigBean != null) {
                vAdPosId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();
                cacheKey = getNormalCacheKey();

                // Trying the ad pool comes before the loading guard, so a pool hit returns without
                // isLoading ever being set.
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // 尝试从缓存池加载该广告位
                    boolean success = AdPoolManager.getInstance().tryLoadFromPool(vAdPosId, this);
                    if (success) {
                        LogUtils.logv(AD_LOG_TAG, adPositionID + " " + vAdPosId + StringDecoder.decode(""));
                        return;
                    }

                    LogUtils.logv(AD_LOG_TAG, adPositionID + " " + vAdPosId + StringDecoder.decode(""));
                }
            }

            // A second normal load while one is running is logged and dropped with no callback.
            if (!isLoading.compareAndSet(false, true)) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                return;
            }

            // An ad that loaded but was not shown is reported as loaded again instead of being
            // requested anew; the wrapper's onAdLoaded clears the isLoading just set.
            if (!allAdLoaderLoadError()) {
                AdLoader loader = getSucceedLoader();
                if (loader != null && !loader.isHasTransferShow()) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    return;
                }
            }

            if (positionConfigBean != null) {
                vAdPosId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();

                String normalCacheKey = getNormalCacheKey();

                // When the high-ecpm pool is enabled and local caching is also on, the two caches
                // are compared by ecpm. With local caching off, the pool entry is taken directly
                // and cacheKey switches to the pool key.
                if (positionConfigBean.isEnableCacheHighEcpmAdPool()) {

                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                    String highEcpmPoolCacheKey = getHighEcpmPoolCacheKey();

                    AdLoader readyLoader;

                    if (positionConfigBean.isEnableCache()) {
                        readyLoader = pickCachedLoader(normalCacheKey, highEcpmPoolCacheKey);
                    } else {

                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                        cacheKey = highEcpmPoolCacheKey;

                        readyLoader = AdBlockManager.getInstance().takeLoader(highEcpmPoolCacheKey);
                    }


                    if (readyLoader != null) {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + readyLoader.getPositionId());
                        loadFromCache(positionConfigBean, readyLoader);

                        // Config is still requested after a cache hit, but with no listener, so
                        // its result does not drive this load.
                        ConfigRepository configLoader = ConfigRepository.getInstance(mContext);
                        configLoader.loadConfig(adProductID, adPositionID, null);

                        return;
                    }

                    // No cached ad is ready, so a load of the type-wide pool position is started;
                    // the code then falls through to the local cache check.
                    HighEcpmPositionLoader.getInstance().loadPositionById(highEcpmPoolCacheKey);

                } else {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                }


                // A local cache hit ends the load here without fetching config.
                if (positionConfigBean.isEnableCache()) {

                    cacheKey = normalCacheKey;
                    AdLoader cachedLoader = AdBlockManager.getInstance().getLoader(cacheKey);

                    if (cachedLoader != null) {
                        loadFromCache(positionConfigBean, cachedLoader);
                        //如果命中缓存，则立即返回不再请求接口
                        return;
                    }
                }
            }
        }

        // Host-loader mode returns either way; without a host loader nothing is loaded and no
        // callback fires.
        if (isVAdPosIdRequestMode() && positionConfigBean != null) {
            vAdPosId = positionConfigBean.getVAdPosId();
            adPositionType = positionConfigBean.getAdPositionType();
            cacheKey = getNormalCacheKey();

            if (vAdPosIdHostSucceedLoader != null) {
                loadFromLoader(positionConfigBean, vAdPosIdHostSucceedLoader);

                LogUtils.logv(AD_LOG_TAG, adPositionID + " " + vAdPosId + StringDecoder.decode(""));
            }

            return;
        }

        LogUtils.logv(AD_LOG_TAG, adPositionID + StringDecoder.decode(""));

        // Fallback path: the request time is stamped on the session before config is fetched, and
        // ConfigCallback later measures durations from it.
        AdUnitRequestInfo mCurrentAdUnitRequestBean = getOrCreateSessionBean(sourceTag);
        long requestTimeMillis = System.currentTimeMillis();
        mCurrentAdUnitRequestBean.setRequestTime(requestTimeMillis);

        ConfigCallback configLoadListener = new ConfigCallback(this, sourceTag);
        ConfigRepository configLoader = ConfigRepository.getInstance(mContext);
        configLoader.loadConfig(adProductID, adPositionID, configLoadListener);
    }

    /**
     * 对比当前广告位缓存广告与全局高价缓存池的广告，
     * 使用出价更高的广告，
     * 两个广告都是缓存状态
     */
    private AdLoader pickCachedLoader(String normalCacheKey, String highEcpmPoolCacheKey) {

        /*
         * 从全局高价缓存池获取
         */
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

        AdLoader readyLoader = AdBlockManager.getInstance().peekLoader(highEcpmPoolCacheKey);

        if (readyLoader != null) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + readyLoader.getPositionId());
            /*
             * 当前广告位缓存
             */
            AdLoader cachedLoader = AdBlockManager.getInstance().getCachedLoader(cacheKey);

            if (cachedLoader != null) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + cachedLoader.getPositionId());

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + readyLoader.getEcpm());
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + cachedLoader.getEcpm());

                /*
                 * 如果本地广告位缓存出价>=高价缓存池出价，优先本地广告位出价
                 */
                if (cachedLoader.getEcpm() >= readyLoader.getEcpm()) {

                    // Local wins: the loser's ecpm is recorded on the winner, and the winning ecpm
                    // is recorded on the pool ad's statistics, which are then reported.
                    AdLoader normalLoader = AdBlockManager.getInstance().getLoader(cacheKey);
                    normalLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(readyLoader.getEcpm());

                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                    cacheKey = normalCacheKey;

                    double winAdPoolCachePlacementEcpm = normalLoader.getEcpm();
                    readyLoader.getStatisticsAdBean().setWinAdPoolCachePlacementEcpm(winAdPoolCachePlacementEcpm);

                    AdStatisticsReporter.reportAdImpression(readyLoader.getStatisticsAdBean());

                    readyLoader = normalLoader;

                } else {

                    // Pool wins: the pool ad is now taken, and the local ecpm is recorded on it
                    // for comparison.
                    readyLoader = AdBlockManager.getInstance().takeLoader(highEcpmPoolCacheKey);
                    readyLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(cachedLoader.getEcpm());

                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                    cacheKey = highEcpmPoolCacheKey;
                }
            } else {
                //如果当前广告位不存在缓存，使用高价缓存广告位

                readyLoader = AdBlockManager.getInstance().takeLoader(highEcpmPoolCacheKey);

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                cacheKey = highEcpmPoolCacheKey;

            }

        }

        return readyLoader;

    }

    /**
     * Wraps an existing cached loader in a new group that reports to this worker's listener and
     * session. Both this worker and the loader's original worker are marked as cache mode, and the
     * statistics are tagged before load is called.
     */
    private void loadFromCache(@NonNull PositionConfigBean configBean, @NonNull AdLoader targetLoader) {
        RealLoaderConfig config = new RealLoaderConfig();
        config.setWorker(this);
        config.setAdPositionId(adPositionID);
        config.setAdListener(listener);
        config.setContext(mContext);
        config.setParams(params);
        config.setStgId(configBean.getStgId());
        config.setAdPositionType(configBean.getAdPositionType());
        config.setSessionId(targetLoader.getSessionId());

        AdWorker targetWorker = targetLoader.getTargetWorker();
        if (targetWorker != null) {
            targetWorker.isCacheMode = true;
            // A loader produced by a fill worker keeps its fill-mode tag. Pool-fill loaders also
            // take this position's module, name and type, so the impression is attributed to the
            // consuming position.
            if (targetWorker.isFillHighEcpmMode() || targetWorker.isFillHighEcpmPoolMode()) {
                //高价填充池模式下，把当前广告位的信息写入统计

                if (targetWorker.isFillHighEcpmPoolMode()) {
                    targetLoader.getStatisticsAdBean().setAdModule(configBean.getModuleId());
                    targetLoader.getStatisticsAdBean().setAdModuleName(configBean.getModuleName());
                    targetLoader.getStatisticsAdBean().setAdPosName(configBean.getAdPosName());
                    targetLoader.getStatisticsAdBean().setAdPositionType(configBean.getAdPositionType());
                    targetLoader.getStatisticsAdBean().setAdPositionTypeName(configBean.getAdPositionTypeName());
                }

            } else {
                // Loaders from normal loads are tagged according to whether the config came from
                // the local cache.
                if (configBean.isLocalCacheConfig()) {
                    targetLoader.getStatisticsAdBean().setStgType(StringDecoder.decode(""));
                } else {
                    targetLoader.getStatisticsAdBean().setStgType(StringDecoder.decode(""));
                }
            }


        }
        adLoaderStratifyGroup = AdLoaderController.create(config, targetLoader);

        isCacheMode = true;
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getSource().getSourceType());
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getPriorityS());
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getWeightL());
        appendDebugMessage(StringDecoder.decode(""));
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getPositionId());
        adLoaderStratifyGroup.load();
    }

    /**
     * Like loadFromCache but for a host loader: neither worker is marked as cache mode and the
     * statistics are not retagged.
     */
    private void loadFromLoader(@NonNull PositionConfigBean configBean, @NonNull AdLoader targetLoader) {
        RealLoaderConfig config = new RealLoaderConfig();
        config.setWorker(this);

        config.setAdPositionId(adPositionID);
        config.setAdListener(listener);
        config.setContext(mContext);
        config.setParams(params);
        config.setStgId(configBean.getStgId());
        config.setAdPositionType(configBean.getAdPositionType());
        config.setSessionId(targetLoader.getSessionId());

        adLoaderStratifyGroup = AdLoaderController.create(config, targetLoader);
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getSource().getSourceType());
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getPriorityS());
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getWeightL());
        appendDebugMessage(StringDecoder.decode(""));
        appendDebugMessage(StringDecoder.decode("") + targetLoader.getPositionId());
        adLoaderStratifyGroup.load();

    }

    /**
     * 根据配置创建分层加载组，已有的加载组会先释放
     */
    private void createStratifyGroup(String sessionId, PositionConfigBean configBean) {
        // With no ad config, the group becomes null, and ConfigCallback reports that as a failed
        // load.
        if (configBean.getAdConfig() == null) {
            adLoaderStratifyGroup = null;
            return;
        }
        if (adLoaderStratifyGroup != null) {
            // Debug builds warn with a toast when a loaded ad that was neither shown nor closed is
            // about to be replaced.
            if (SceneAdSdk.isDebug()) {
                AdLoader loader = getSucceedLoader();
                if (loader != null && !loader.isHasTransferShow() && !hasDealOnAdClosed) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    ToastUtils.showShort(StringDecoder.decode(""));
                }
            }
            // Cleared before releasing so the close state of the old group does not carry over to
            // the new one.
            hasDealOnAdClosed = false;
            adLoaderStratifyGroup.release();
        }
        long timeSinceLoadStart = System.currentTimeMillis() - mStartLoadTimeStamp;
        // The cache-filling modes build the group as a cache load; normal and vAdPosId modes do
        // not.
        boolean isCacheLoad = isPushCacheMode() || isFillHighEcpmMode() || isFillVAdPosIdCacheMode() || isFillHighEcpmPoolMode();
        adLoaderStratifyGroup = StratifyGroupFactory.create(sessionId, isCacheLoad, mContext, this, adPositionID,
                configBean, listener, params, mSceneAdRequest, timeSinceLoadStart);
    }

    /**
     * 根据 sessionId 获取或创建请求单元信息
     */
    private AdUnitRequestInfo getOrCreateSessionBean(String sessionId){

        // An empty entry is created and stored on first access, so every getter returns a non-null
        // entry.
        AdUnitRequestInfo mCurrentAdUnitRequestBean;

        if (sessionIdAdUnitRequestBean.containsKey(sessionId)) {
            mCurrentAdUnitRequestBean = sessionIdAdUnitRequestBean.get(sessionId);
        } else {
            mCurrentAdUnitRequestBean = new AdUnitRequestInfo();
            sessionIdAdUnitRequestBean.put(sessionId, mCurrentAdUnitRequestBean);
        }

        return mCurrentAdUnitRequestBean;
    }

    /**
     * Groups below level 2 count as normal and level 2 or above as video. The walk stops once both
     * are found. The state is then chosen from whether video exists and whether the head holds a
     * cached loader, and stored on the session.
     */
    private void updateStratifyState(@NonNull String key) {
        String state;
        boolean hasCache = adLoaderStratifyGroup instanceof BaseAdCache && ((BaseAdCache) adLoaderStratifyGroup).getCacheLoader() != null;
        boolean hasNormal = false;
        boolean hasVideo = false;

        AdLoaderStratifyGroup adLoaderGroup = adLoaderStratifyGroup;
        while (adLoaderGroup != null) {
            if (adLoaderGroup.getLevel() < 2) {
                if (!hasNormal) {
                    hasNormal = true;
                }
            } else {
                if (!hasVideo) {
                    hasVideo = true;
                }
            }
            if (hasNormal && hasVideo) {
                break;
            }
            adLoaderGroup = adLoaderGroup.getNext();
        }
        if (hasVideo) {
            state = hasCache ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            state = hasCache ? StringDecoder.decode("") : StringDecoder.decode("");
        }

        AdUnitRequestInfo adUnitRequestBean = getOrCreateSessionBean(key);
        adUnitRequestBean.setStratifyState(state);
    }

    /*=================================================================
     *                           广告位配置-回调区域
     *================================================================*/
    public static class ConfigCallback implements ConfigLoadListener {

        public final String sessionId;
        public final AdWorker worker;

        public ConfigCallback(AdWorker adWorker, String sessionId){
            this.sessionId = sessionId;
            this.worker = adWorker;
        }

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            AdWorker worker = this.worker;

            // Config that arrives after destroy is ignored without a callback.
            if (worker == null || worker.isDestroy()) {
                return;
            }

            worker.vAdPosId = bean.getVAdPosId();
            worker.adPositionType = bean.getAdPositionType();

            // In pool-fill mode the cache key is the position type as text, the same value
            // getHighEcpmPoolCacheKey gives.
            if (worker.isFillHighEcpmPoolMode()) {
                worker.cacheKey = String.valueOf(bean.getAdPositionType());
            } else {
                worker.cacheKey = worker.getNormalCacheKey();
            }

            // The normal-mode cache checks are repeated with the fetched config, since startLoad
            // may have had no cached config to use.
            if (worker.isNormalMode()) {
                if (!TextUtils.isEmpty(worker.vAdPosId)) {
                    boolean success = AdPoolManager.getInstance().tryLoadFromPool(worker.vAdPosId, worker);
                    if (success) {
                        LogUtils.logv(StringDecoder.decode(""),
                                worker.adPositionID + " " + worker.vAdPosId + StringDecoder.decode(""));
                        return;
                    } else {
                        LogUtils.logv(StringDecoder.decode(""),
                                worker.adPositionID + " " + worker.vAdPosId + StringDecoder.decode(""));
                    }
                }

                if (bean.isEnableCacheHighEcpmAdPool()) {

                    String highEcpmPoolCacheKey = worker.getHighEcpmPoolCacheKey();

                    AdLoader readyLoader = null;

                    // Unlike startLoad, when local caching is off the pool is not taken from;
                    // readyLoader stays null and only a pool-position load is triggered.
                    if (bean.isEnableCache()) {
                        readyLoader = worker.pickCachedLoader(worker.cacheKey, highEcpmPoolCacheKey);
                    } else {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }

                    if (readyLoader != null) {
                        LogUtils.logi(StringDecoder.decode(""),
                                StringDecoder.decode("") + readyLoader.getPositionId());
                        worker.loadFromCache(bean, readyLoader);
                        return;
                    } else {
                        HighEcpmPositionLoader.getInstance().loadPositionById(highEcpmPoolCacheKey);
                    }
                } else {
                    LogUtils.loge(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }


                if (bean.isEnableCache()) {

                    AdLoader cachedLoader = AdBlockManager.getInstance().getLoader(worker.cacheKey);
                    if (cachedLoader != null) {
                        worker.loadFromCache(bean, cachedLoader);
                        //如果命中缓存，则立即返回不再请求接口
                        return;
                    }
                }

            }

            // Host-loader mode reuses the host's ad once config is known.
            if (worker.isVAdPosIdRequestMode() && worker.vAdPosIdHostSucceedLoader != null) {
                worker.loadFromLoader(bean, worker.vAdPosIdHostSucceedLoader);
                LogUtils.logv(StringDecoder.decode(""),
                        worker.adPositionID + " " + worker.vAdPosId + StringDecoder.decode(""));
                return;
            }


            // The waiting time from the position setting is stored in the statistics beans as the
            // best waiting time.
            int stratifyBestWaiting = AdProductManager.getInstance().getPositionSetting(bean.getAdPositionType()).waitingTime;

            AdUnitRequestInfo mCurrentAdUnitRequestBean = getSessionBean(worker, sessionId);

            long startRequestTime = mCurrentAdUnitRequestBean.getRequestTime();

            // Config with a strategy id but no ad entries is reported with result code 0 and then
            // fails the load on the main thread.
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {

                StatisticsAdBean statisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(bean);
                statisticsAdBean.setSessionId(sessionId);
                statisticsAdBean.setAdPosId(getAdPositionIdOf(worker));
                statisticsAdBean.setStartRequestTime(startRequestTime);
                if (worker.isFillHighEcpmMode()) {
                    statisticsAdBean.setStgType(StringDecoder.decode(""));
                } else if (worker.isFillHighEcpmPoolMode()) {
                    statisticsAdBean.setStgType(StringDecoder.decode(""));
                } else {
                    statisticsAdBean.setStgType(bean.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
                if (worker.isFillHighEcpmPoolMode()) {
                    // Pool-fill mode uses the pre-fetch finish time so that durations describe
                    // that fetch.
                    statisticsAdBean.setFinishRequestTime(getFillHighEcpmPoolFinishTime(worker));
                } else {
                    statisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
                }
                statisticsAdBean.setConfigResultCode(0);
                statisticsAdBean.setStratifyBestWaiting(stratifyBestWaiting);
                //上报配置
                AdStatisticsReporter.reportAdStrategyConfig(statisticsAdBean);

                LogUtils.logv(StringDecoder.decode(""),
                        getAdPositionIdOf(worker) + " " + getVAdPosIdOf(worker) + StringDecoder.decode(""));

                HandlerUtil.runOnMain(() -> {
                    worker.appendDebugMessage(bean.getAdPosName());
                    if (getListener(worker) != null) {
                        getListener(worker).onAdFailed(bean.getAdPosName() + StringDecoder.decode(""));
                    }
                });
                return;
            }

            //记录本次加载的开始时间
            long nLoadStartTime = System.currentTimeMillis();

            mCurrentAdUnitRequestBean.setStartTime(nLoadStartTime);

            // This bean starts at the load start time and is kept on the session for
            // uploadAdUnitRequestEvent when no ad fills. Its priority comes from the last config
            // entry.
            StatisticsAdBean statisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(bean);
            statisticsAdBean.setSessionId(sessionId);
            statisticsAdBean.setAdPosId(getAdPositionIdOf(worker));
            statisticsAdBean.setStartRequestTime(nLoadStartTime);
            if (worker.isFillHighEcpmMode()) {
                statisticsAdBean.setStgType(StringDecoder.decode(""));
            } else if (worker.isFillHighEcpmPoolMode()) {
                statisticsAdBean.setStgType(StringDecoder.decode(""));
            } else {
                statisticsAdBean.setStgType(bean.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
            statisticsAdBean.setStratifyBestWaiting(stratifyBestWaiting);

            ArrayList<PositionConfigBean.PositionConfigItem> configs = bean.getAdConfig();
            if (configs != null && configs.size() > 0) {
                statisticsAdBean.setPriority(String.valueOf(configs.get(configs.size() - 1).getPriorityS()));
            }

            /*
             * 记录当前加载的统计实体，加载完成上报时使用
             */
            mCurrentAdUnitRequestBean.setStatisticsAdBean(statisticsAdBean);

            // This second bean starts at the session's request time and is reported now as the
            // config result, so it covers fetch time rather than load time.
            StatisticsAdBean makeCommonStatisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(bean);
            makeCommonStatisticsAdBean.setSessionId(sessionId);
            makeCommonStatisticsAdBean.setAdPosId(getAdPositionIdOf(worker));
            makeCommonStatisticsAdBean.setStartRequestTime(startRequestTime);
            if (worker.isFillHighEcpmMode()) {
                makeCommonStatisticsAdBean.setStgType(StringDecoder.decode(""));
            } else if (worker.isFillHighEcpmPoolMode()) {
                makeCommonStatisticsAdBean.setStgType(StringDecoder.decode(""));
            } else {
                makeCommonStatisticsAdBean.setStgType(bean.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
            if (worker.isFillHighEcpmPoolMode()) {
                makeCommonStatisticsAdBean.setFinishRequestTime(getFillHighEcpmPoolFinishTime(worker));
            } else {
                makeCommonStatisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
            }
            makeCommonStatisticsAdBean.setConfigResultCode(0);
            makeCommonStatisticsAdBean.setStratifyBestWaiting(stratifyBestWaiting);
            //上报配置
            AdStatisticsReporter.reportAdStrategyConfig(makeCommonStatisticsAdBean);

            worker.appendDebugMessage(StringDecoder.decode("") + getProductIdOf(worker));
            worker.appendDebugMessage(StringDecoder.decode("") + getAdPositionIdOf(worker));
            worker.appendDebugMessage(StringDecoder.decode("") + bean.getCpAdPosId());
            worker.appendDebugMessage(StringDecoder.decode("") + bean.getVAdPosId());
            worker.appendDebugMessage(StringDecoder.decode("") + bean.getAdPosName());
            worker.appendDebugMessage(StringDecoder.decode("") + bean.getStgId());


            LogUtils.logd(StringDecoder.decode(""),
                    StringDecoder.decode("") + getProductIdOf(worker) + StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode(""));
            LogUtils.logd(StringDecoder.decode(""),
                    StringDecoder.decode("") + getProductIdOf(worker) + StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode("") + bean.getIntervalTime() + StringDecoder.decode(""));

            if (null != bean.getAdConfig()) {
                LogUtils.logd(StringDecoder.decode(""),
                        StringDecoder.decode("") + getProductIdOf(worker) + StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode("") + bean.getAdConfig().toString());
            }

            // Replaces any existing group, releasing it first; a null result means the config had
            // no ads.
            createStratifyGroupOf(worker, sessionId, bean);

            if (getAdLoaderGroup(worker) == null) {
                LogUtils.loge(StringDecoder.decode(""),
                        StringDecoder.decode("") + getProductIdOf(worker) + StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode(""));

                HandlerUtil.runOnMain(() -> {
                    // In fill-high-ecpm mode the failed unit is uploaded before the failure
                    // callback, using the stored bean with a fill count of 0.
                    if (worker.isFillHighEcpmMode()) {
                        LogUtils.logi(AD_LOG_TAG2, StringDecoder.decode(""));
                        worker.uploadAdUnitRequestEvent(sessionId);
                    }

                    if (getListener(worker) != null) {
                        getListener(worker).onAdFailed(StringDecoder.decode("") + getProductIdOf(worker)
                                + StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode(""));
                    }
                });

                // Event code 2 is forwarded for a config that produced no loader group.
                AdStatsReporter.getInstance(getContext(worker))
                        .forwardAdEventFields(2, getAdPositionIdOf(worker), "", "", StringDecoder.decode(""));
                return;
            }

            // The load start time is reset and the stratify state recorded before load is called,
            // so both describe this attempt.
            setStartLoadTime(worker, System.currentTimeMillis());
            updateStratifyStateOf(worker, sessionId);

            LogUtils.logd(StringDecoder.decode(""),
                    StringDecoder.decode("") + getProductIdOf(worker));
            getAdLoaderGroup(worker).load();
            int stratifyGroupCount = worker.getAdLoaderStratifyGroupCount();
            long timeout = getAdLoaderGroup(worker).getTimeout();
            // finishLoad waits as long as every group could time out in turn. For example, 3
            // groups with a 2000 ms timeout give 6000 ms.
            HandlerUtil.postDelayed(()-> finishLoadOf(worker), stratifyGroupCount * timeout);
        }

        @Override
        public void onConfigFailed(int code, String message) {
            AdWorker worker = this.worker;
            if (worker == null || worker.isDestroy()) {
                return;
            }
            AdUnitRequestInfo mCurrentAdUnitRequestBean = getSessionBean(worker, sessionId);

            long startRequestTime = mCurrentAdUnitRequestBean.getRequestTime();

            if (code == -2) {
                String logTag = null;
                LogUtils.loge(logTag, StringDecoder.decode(""));

                LogUtils.loge(logTag, StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode("") + code + " " + message + StringDecoder.decode(""));
                LogUtils.loge(logTag, StringDecoder.decode(""));
                LogUtils.loge(logTag, StringDecoder.decode(""));
                LogUtils.loge(logTag, StringDecoder.decode(""));
                LogUtils.loge(logTag, StringDecoder.decode(""));

            } else {
                String logTag = null;
                LogUtils.loge(logTag, getAdPositionIdOf(worker) + StringDecoder.decode("") + code + " " + message);
            }
            String logTag = null;
            // Elapsed time since the session's request time, logged only.
            long loadTime = System.currentTimeMillis() - startRequestTime;
            LogUtils.logi(logTag, StringDecoder.decode("") + getAdPositionIdOf(worker) + StringDecoder.decode("") + loadTime);

            /*
             *
             * 上报配置错误回调
             */
            StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setSessionId(sessionId);
            statisticsAdBean.setAdPosId(getAdPositionIdOf(worker));
            statisticsAdBean.setStartRequestTime(startRequestTime);
            if (worker.isFillHighEcpmPoolMode()) {
                statisticsAdBean.setFinishRequestTime(getFillHighEcpmPoolFinishTime(worker));
            } else {
                statisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
            }
            if (worker.isFillHighEcpmMode()) {
                statisticsAdBean.setStgType(StringDecoder.decode(""));
            } else if (worker.isFillHighEcpmPoolMode()) {
                statisticsAdBean.setStgType(StringDecoder.decode(""));
            } else {
                statisticsAdBean.setStgType(StringDecoder.decode(""));
            }
            statisticsAdBean.setConfigResultCode(code);
            statisticsAdBean.setConfigResultMessage(message);
            AdStatisticsReporter.reportAdStrategyConfig(statisticsAdBean);
            AdStatsReporter.getInstance(getContext(worker))
                    .forwardAdEventFields(3, getAdPositionIdOf(worker), "", "", message);
            HandlerUtil.runOnMain(() -> {
                worker.appendDebugMessage(message);
                if (getListener(worker) != null) {
                    getListener(worker).onAdFailed(message);
                }
            });
        }
    }

    /**
     * Static helpers that read or write a worker's fields or call its private methods; each setter
     * returns the value it stored.
     */
    public static void resetLoadingOf(AdWorker worker) {
        worker.resetLoading();
    }

    public static String getProductIdOf(AdWorker worker) {
        return worker.adProductID;
    }


    public static String getAdPositionIdOf(AdWorker worker) {
        return worker.adPositionID;
    }

    public static String getVAdPosIdOf(AdWorker worker) {
        return worker.vAdPosId;
    }

    /**
     * Writes the field directly, so getNormalCacheKey reflects the new value immediately.
     */
    public static String setVAdPosId(AdWorker worker, String vAdPosIdResult) {
        worker.vAdPosId = vAdPosIdResult;
        return vAdPosIdResult;
    }

    public static int setAdPositionType(AdWorker worker, int adPositionTypeValue) {
        worker.adPositionType = adPositionTypeValue;
        return adPositionTypeValue;
    }

    public static AdLoader getVAdPosIdHostLoader(AdWorker worker) {
        return worker.vAdPosIdHostSucceedLoader;
    }

    public static AdLoaderStratifyGroup getAdLoaderGroup(AdWorker worker) {
        return worker.adLoaderStratifyGroup;
    }

    public static AdShowListener getListener(AdWorker worker) {
        return worker.listener;
    }

    public static Context getContext(AdWorker worker) {
        return worker.mContext;
    }

    /**
     * Setting this to false lets a pending finishLoad inform the pool manager again.
     */
    public static boolean setHasDealCallBack(AdWorker worker, boolean hasDeal) {
        worker.hasDealCallBack = hasDeal;
        return hasDeal;
    }

    public static boolean setHasDealOnAdClosed(AdWorker worker, boolean hasDeal) {
        worker.hasDealOnAdClosed = hasDeal;
        return hasDeal;
    }

    public static long getFillHighEcpmPoolFinishTime(AdWorker worker) {
        return worker.fillHighEcpmPoolPositionConfigBeanFinishRequestTimeMillis;
    }

    public static long setStartLoadTime(AdWorker adWorker, long startLoadTime) {
        adWorker.mStartLoadTime = startLoadTime;
        return startLoadTime;
    }

    /**
     * Creates the session entry when it is missing, like every session read.
     */
    public static AdUnitRequestInfo getSessionBean(AdWorker worker, String sessionId) {
        return worker.getOrCreateSessionBean(sessionId);
    }

    public static void updateStratifyStateOf(AdWorker worker, String sessionId) {
        worker.updateStratifyState(sessionId);
    }

    public static void createStratifyGroupOf(AdWorker worker, String sessionId, PositionConfigBean bean) {
        worker.createStratifyGroup(sessionId, bean);
    }

    public static AdLoader pickCachedLoaderOf(AdWorker worker, String normalCacheKey, String highEcpmPoolCacheKey) {
        return worker.pickCachedLoader(normalCacheKey, highEcpmPoolCacheKey);
    }

    public static void loadFromCacheOf(AdWorker worker, PositionConfigBean bean, AdLoader loader) {
        worker.loadFromCache(bean, loader);
    }

    public static void loadFromLoaderOf(AdWorker worker, PositionConfigBean bean, AdLoader loader) {
        worker.loadFromLoader(bean, loader);
    }

    /**
     * Adds bits to the mask; for example 1 | 16 gives 17.
     */
    private void addLoadMode(int mode) {
        loadMode = mode | loadMode;
    }

    /**
     * Removes bits from the mask; for example 17 & ~16 gives 1.
     */
    private void clearLoadMode(int mode) {
        loadMode = (~mode) & loadMode;
    }

    public static void finishLoadOf(AdWorker worker) {
        worker.finishLoad();
    }

    /**
     * True only when every bit of mode is set; for the single-bit modes this is a plain bit test,
     * and mode 0 always returns true.
     */
    private boolean hasLoadMode(int mode) {
        return (loadMode & mode) == mode;
    }

}
