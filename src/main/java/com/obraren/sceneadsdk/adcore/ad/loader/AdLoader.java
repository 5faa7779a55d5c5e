package com.obraren.sceneadsdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdInfo;
import unnamed.AdLoaderStratifyGroup;
import unnamed.AdRenderResult;
import unnamed.AdStatisticsReporter;
import unnamed.AdWorker;
import unnamed.FeedRenderResult;
import unnamed.LoaderConfig;

/**
 * One network ad unit of a position. {@link #load()} asks the network ({@link #loadAfterInit()}); the network's
 * callbacks go to {@link #adListener}, which marks the result and tells the loader's group; the group hands the
 * result to the position's listener. {@link #toEntity} / show put the ad on screen through {@link #doShow}.
 */
public abstract class AdLoader {

    public static final String AD_LOG_TAG = "SceneAdSdk.Loader";
    /** {@link #property} of a unit that bids for the position. */
    public static final int PROPERTY_BIDDING = 5;

    public Context context;
    public Application application;
    public AdWorkerParams params;
    /** The listener that the network's callbacks go to (see {@link LoaderListener}). */
    public IAdListener adListener;
    /** The network's own id of the ad unit. */
    public String positionId;
    public String sceneAdId;
    public int property;
    public StatisticsAdBean mStatisticsAdBean;
    public SceneAdRequest mSceneAdRequest;
    /** The eCPM the network gave for the loaded ad (null until known). */
    public Double curADSourceEcpmPrice;
    /** The network's eCPM that the other units of a bidding group are compared with. */
    public Double thirdEcpm;
    public boolean loadSucceed;
    public boolean mHasLoadResult;
    public boolean isTimeOut;
    public boolean biddingS2SFailed;
    public NativeAd<?> nativeAdData;

    private final AdSource source;
    private final PositionConfigBean.PositionConfigItem positionConfigItem;
    private final IAdListener positionListener;
    private IAdListener showListener;
    private AdLoaderStratifyGroup parentGroup;
    private AdLoader nextLoader;
    private AdWorker targetWorker;
    private String sessionId;
    private int index;
    private long loadStartTime;
    private long cacheTime;
    private boolean hasTransferShow;
    private boolean cache;
    private boolean highEcpmPoolCache;
    private boolean vADPosIdRequest;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener listener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.application = SceneAdSdk.getApplication();
        if (this.application == null && context != null) {
            this.application = (Application) context.getApplicationContext();
        }
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.positionListener = listener;
        this.params = params;
        this.sceneAdId = sceneAdId;
        this.adListener = new LoaderListener();
        if (positionConfigItem != null) {
            this.positionId = positionConfigItem.getAdId();
            this.property = positionConfigItem.getProperty();
            if (property != PROPERTY_BIDDING && positionConfigItem.getEcpm() > 0) {
                setCurADSourceEcpmPrice(positionConfigItem.getEcpm());
            }
        }
        mStatisticsAdBean = new StatisticsAdBean();
        mStatisticsAdBean.setPlacementId(positionId);
        mStatisticsAdBean.setPositionId(positionId);
        mStatisticsAdBean.setSourceId(source != null ? source.getSourceType() : null);
        mStatisticsAdBean.setAdType(getAdType());
        mStatisticsAdBean.setPriority(String.valueOf(getPriorityS()));
        mStatisticsAdBean.setWeight(getWeightL());
    }

    /*=================== load ===================*/

    /** Sets the network up if needed and asks it for an ad. */
    public void load() {
        loadStartTime = System.currentTimeMillis();
        mStatisticsAdBean.setStartRequestTime(loadStartTime);
        try {
            if (source != null && !source.isReady()) {
                source.init(application, SceneAdSdk.getParams());
            }
            loadAfterInit();
        } catch (Throwable e) {
            LogUtils.loge(AD_LOG_TAG, e);
            loadFailStat(e.toString());
            loadNext();
        }
    }

    /** Asks the network for an ad; its callbacks go to {@link #adListener}. */
    public abstract void loadAfterInit();

    /** This unit failed: the group goes on with the next unit or layer. */
    public void loadNext() {
        if (mHasLoadResult) {
            return;
        }
        mHasLoadResult = true;
        loadSucceed = false;
        if (parentGroup != null) {
            parentGroup.onLoadFailed(this);
        } else if (positionListener != null) {
            positionListener.onAdFailed(positionId);
        }
    }

    /** Reports why the unit failed to load. */
    public void loadFailStat(String msg) {
        LogUtils.logi(AD_LOG_TAG, getSourceName() + " " + positionId + " " + msg);
        mStatisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
        AdStatisticsReporter.reportAdRequestFailed(mStatisticsAdBean, -1, msg);
    }

    public void doAdLoadStatistics() {
        mStatisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
        if (curADSourceEcpmPrice != null) {
            mStatisticsAdBean.setAdEcpm(curADSourceEcpmPrice);
        }
        AdStatisticsReporter.reportAdRequestResult(mStatisticsAdBean);
    }

    public void doAdShowStatistics(SceneAdRequest request) {
        mStatisticsAdBean.setAdImpressionTake(System.currentTimeMillis() - cacheTime);
        AdStatisticsReporter.reportAdImpression(mStatisticsAdBean);
    }

    public void doAdClickStatistics(SceneAdRequest request) {
        mStatisticsAdBean.setAdClickTake(System.currentTimeMillis() - cacheTime);
        AdStatisticsReporter.reportAdClick(mStatisticsAdBean);
    }

    public Map<String, Object> getExtraStatistics() {
        return new HashMap<>();
    }

    /*=================== show ===================*/

    /** The ad to show for one scene, its callbacks going to {@code listener}. */
    public AdLoader toEntity(int sceneId, LoaderConfig config, Map<String, Object> extras, IAdListener listener) {
        this.showListener = listener;
        return this;
    }

    public void show(Activity activity, int actId) {
        hasTransferShow = true;
        doShow(activity);
    }

    /** Puts the loaded ad on screen. */
    public abstract void doShow(Activity activity);

    public void showFailStat(String msg) {
        AdStatisticsReporter.reportAdImpressionResult(mStatisticsAdBean, -1, msg);
    }

    /** Self-render ads: the screen renders {@link #getNativeADData()} itself. */
    public void renderNativeView() {
    }

    public AdRenderResult wrapperRender(AdRenderResult render) {
        return render;
    }

    public FeedRenderResult wrapperRender(FeedRenderResult render) {
        return render;
    }

    public void destroy() {
        showListener = null;
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    /*=================== bidding ===================*/

    public void setCurADSourceEcpmPrice(Double ecpm) {
        curADSourceEcpmPrice = ecpm;
        thirdEcpm = ecpm;
    }

    /** A unit of a bidding group may drop out when another already bid more; the base keeps loading. */
    public void compareGroupAdLoaderEcpm(AdLoader other) {
    }

    /** This unit won its bidding group over {@code other} (null when no other bid). */
    public void biddingECPMWin(AdLoader other) {
    }

    public void biddingECPMLoss(AdLoader winner) {
    }

    public String getBiddingLossInfo() {
        return null;
    }

    public double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isBiddingMode() {
        return property == PROPERTY_BIDDING;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /*=================== advertiser info ===================*/

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    public void setAdvertisersEvent() {
    }

    public Object getAdReflectionTarget() {
        return null;
    }

    public void handleMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
    }

    /** The user id that a reward callback of the network is sent with. */
    public String makeRewardCallbackUserid() {
        return SceneAdSdk.getPrdid();
    }

    public String makeRewardCallbackExtraData() {
        return sessionId;
    }

    public void debugToast(String msg) {
        if (SceneAdSdk.isDebug() && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /*=================== queries ===================*/

    public AdSource getSource() {
        return source;
    }

    private String getSourceName() {
        return source != null ? source.getSourceType() : "";
    }

    public String getPositionId() {
        return positionId;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfigItem() {
        return positionConfigItem;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public NativeAd<?> getNativeADData() {
        return nativeAdData;
    }

    public AdInfo getAdInfo() {
        return new AdInfo(getSourceName(), positionId, getEcpm());
    }

    /** This loader when it loaded, else the next loaded one of its chain. */
    public AdLoader getSucceedLoader() {
        if (loadSucceed) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoader() : null;
    }

    public double getEcpm() {
        return curADSourceEcpmPrice != null ? curADSourceEcpmPrice : 0;
    }

    public double getEcpmByProperty() {
        return getEcpm();
    }

    public int getPriorityS() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public int getWeightL() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isShow() {
        return hasTransferShow;
    }

    public boolean isSupportCache() {
        return true;
    }

    public boolean isSupportNativeRender() {
        return nativeAdData != null;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /** When the ad loaded. */
    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void setHighEcpmPoolCache(boolean highEcpmPoolCache) {
        this.highEcpmPoolCache = highEcpmPoolCache;
    }

    public boolean isVADPosIdRequest() {
        return vADPosIdRequest;
    }

    public void setVADPosIdRequest(boolean vADPosIdRequest) {
        this.vADPosIdRequest = vADPosIdRequest;
    }

    /*=================== chain ===================*/

    public AdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentGroup;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderStratifyGroup group) {
        this.parentGroup = group;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public void setTargetWorker(AdWorker targetWorker) {
        this.targetWorker = targetWorker;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        mStatisticsAdBean.setSessionId(sessionId);
    }

    private IAdListener target() {
        return showListener != null ? showListener : positionListener;
    }

    /**
     * What the network's callbacks reach: a load result is marked here and handed to the group, which tells the
     * position; the rest go to the listener that the ad is shown with.
     */
    public class LoaderListener implements IAdListener {

        @Override
        public void onAdLoaded() {
            if (mHasLoadResult) {
                return;
            }
            mHasLoadResult = true;
            loadSucceed = true;
            cacheTime = System.currentTimeMillis();
            doAdLoadStatistics();
            if (parentGroup != null) {
                parentGroup.onLoadSuccess(AdLoader.this);
            } else if (positionListener != null) {
                positionListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (!TextUtils.isEmpty(msg)) {
                loadFailStat(msg);
            }
            loadNext();
        }

        @Override
        public void onAdClicked() {
            doAdClickStatistics(mSceneAdRequest);
            if (target() != null) {
                target().onAdClicked();
            }
        }

        @Override
        public void onAdShowed() {
            doAdShowStatistics(mSceneAdRequest);
            if (target() != null) {
                target().onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            showFailStat(null);
            if (target() != null) {
                target().onAdShowFailed();
            }
        }

        @Override
        public void onAdClosed() {
            AdStatisticsReporter.reportAdClose(mStatisticsAdBean);
            if (target() != null) {
                target().onAdClosed();
            }
        }

        @Override
        public void onVideoFinish() {
            if (target() != null) {
                target().onVideoFinish();
            }
        }

        @Override
        public void onRewardFinish() {
            if (target() != null) {
                target().onRewardFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (target() != null) {
                target().onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (target() != null) {
                target().onStimulateSuccess();
            }
        }
    }
}
