/*
 * Base class for one network ad unit's loader, used either in a chain of loaders or inside a layer
 * group (AdLoaderStratifyGroup). In a chain, load runs loadAfterInit, and a failure moves through
 * loadNext to nextLoader. When no loader is left, onAdFailed is posted to the listener on the main
 * thread. Once setParentAdLoaderStratifyGroup places the loader in a group, adListener is wrapped
 * in LoaderListener. The first load result is then recorded once and reported to the group, and
 * show-time callbacks go to the listener from toEntity, or to the original listener until then.
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdInfo;
import unnamed.AdLoaderStratifyGroup;
import unnamed.AdRenderResult;
import unnamed.AdViewBase;
import unnamed.AdWorker;
import unnamed.FeedRenderResult;
import unnamed.ImageLoaderHelper;
import unnamed.LoaderConfig;
import unnamed.NativeAdViewFactory;
import unnamed.RenderResultWrapper;

/**
 * The base of every network loader: {@link #load()} runs the network's {@link #loadAfterInit()}; a loader
 * that gets no ad calls {@link #loadNext()}, which hands on to the next loader of the chain, or tells the
 * listener that the position failed when none is left; {@link #show(Activity)} runs {@link #doShow(Activity)}.
 */
public abstract class AdLoader {

    public static final String AD_LOG_TAG = "AdLoader";

    public final Context context;
    public final Application application;
    public final AdSource source;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /**
     * Not final: setParentAdLoaderStratifyGroup replaces it with a wrapper and destroy clears it.
     */
    public IAdListener adListener;
    public final AdWorkerParams params;
    /**
     * The config item's adId, or null when the loader was built without a config item.
     */
    public final String positionId;
    public final String sceneAdId;
    /**
     * Set true by LoaderListener.onAdLoaded and false by loadNext in a group; getSucceedLoader
     * walks the chain on it.
     */
    public boolean loadSucceed;
    public boolean isTimeOut;
    public NativeAd<?> nativeAdData;
    /**
     * Boxed, so null means the network gave no price and getEcpm falls back to the config item.
     */
    public Double curADSourceEcpmPrice;
    public StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();
    public SceneAdRequest mSceneAdRequest;
    private AdLoader nextLoader;
    /**
     * The last message given to loadFailStat; the chain's final onAdFailed uses it, or "no ad"
     * when none was recorded.
     */
    private String failMessage;
    private boolean shown;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        // getApplicationContext is cast to Application, so every loader has the app object
        // available.
        this.application = (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.sceneAdId = sceneAdId;
        mSceneAdRequest = new SceneAdRequest(sceneAdId);
        // Cached from the config item so isBiddingMode needs no null check; 0 without a config
        // item.
        this.property = positionConfigItem != null ? positionConfigItem.getProperty() : 0;
    }

    public abstract void loadAfterInit();

    public abstract void doShow(Activity activity);

    /**
     * Only RuntimeExceptions from the network code are caught and treated as a load failure; a
     * null exception message is recorded as "null".
     */
    public void load() {
        try {
            loadAfterInit();
        } catch (RuntimeException e) {
            LogUtils.loge(AD_LOG_TAG, e);
            loadFailStat(String.valueOf(e.getMessage()));
            loadNext();
        }
    }

    /**
     * shown is set before doShow, so isShow is already true while the network shows the ad. The
     * show statistic is logged only if doShow returns normally.
     */
    public void show(Activity activity) {
        shown = true;
        doShow(activity);
        doAdShowStatistics(mSceneAdRequest);
    }

    public void setNextLoader(AdLoader next) {
        nextLoader = next;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    /** No ad here: the next loader of the chain tries, or the listener hears that the position failed. */
    public void loadNext() {
        // Inside a group the chain is never followed: the group alone hears of the failure, and a
        // second failure or a failure after a success is ignored through mHasLoadResult.
        if (parentGroup != null) {
            if (!mHasLoadResult) {
                mHasLoadResult = true;
                loadSucceed = false;
                parentGroup.onLoadFailed(this);
            }
            return;
        }
        if (nextLoader != null) {
            nextLoader.load();
            return;
        }
        // The final failure is posted to the main thread, and the listener is read when the post
        // runs, so destroy before then silences it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailed(failMessage != null ? failMessage : "no ad");
            }
        });
    }

    public void loadFailStat(String message) {
        // Overwrites any earlier message, so the chain reports the most recent failure.
        failMessage = message;
        LogUtils.logw(AD_LOG_TAG, "load failed " + getSource().getSourceType() + " " + positionId + ": " + message);
    }

    public void showFailStat(String message) {
        LogUtils.logw(AD_LOG_TAG, "show failed " + getSource().getSourceType() + " " + positionId + ": " + message);
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public NativeAd<?> getNativeADData() {
        return nativeAdData;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isSupportCache() {
        return true;
    }

    public void setCurADSourceEcpmPrice(Double price) {
        curADSourceEcpmPrice = price;
        // A network price also becomes thirdEcpm, the value the other units of a bidding layer are
        // compared with.
        thirdEcpm = price;
    }

    /**
     * Example: a price of 12.3 gives 12.3. With no price and a config ecpm of 8.0 it gives 8.0,
     * and with neither it gives 0.
     */
    public double getEcpm() {
        return curADSourceEcpmPrice != null ? curADSourceEcpmPrice
                : positionConfigItem != null ? positionConfigItem.getEcpm() : 0;
    }

    public static double parseEcpm(String ecpm) {
        try {
            // "3.5" gives 3.5, while "abc" or null give 0, because NumberFormatException and
            // NullPointerException are both RuntimeExceptions.
            return Double.parseDouble(ecpm);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * These bidding hooks do nothing here; a network that bids overrides them to take part.
     */
    public void compareGroupAdLoaderEcpm(AdLoader other) {
    }

    public void biddingECPMWin(AdLoader mostRevenueLoader) {
    }

    public void biddingECPMLoss(AdLoader winner) {
    }

    /**
     * Defaults for reward callbacks: the scene ad id as the user id and the unit's positionId as
     * the extra data.
     */
    public String makeRewardCallbackUserid() {
        return sceneAdId;
    }

    public String makeRewardCallbackExtraData() {
        return positionId;
    }

    /** The network's facts about the advertiser, read from the SDK's objects; none by default. */
    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    public void setAdvertisersEvent() {
    }

    public Map<String, Object> getExtraStatistics() {
        // A new mutable map on every call, so callers may add entries freely.
        return new HashMap<>();
    }

    public void doAdLoadStatistics() {
        LogUtils.logi(AD_LOG_TAG, "loaded " + getSource().getSourceType() + " " + positionId);
    }

    public void doAdShowStatistics(SceneAdRequest request) {
        LogUtils.logi(AD_LOG_TAG, "shown " + getSource().getSourceType() + " " + positionId);
    }

    public void doAdClickStatistics(SceneAdRequest request) {
        LogUtils.logi(AD_LOG_TAG, "clicked " + getSource().getSourceType() + " " + positionId);
    }

    /**
     * Identity hook that lets a network replace or decorate the rendered view before it is filled.
     */
    public AdRenderResult wrapperRender(AdRenderResult render) {
        return render;
    }

    /**
     * Renders the loaded native ad into the banner container in the position's style: its texts, its first image
     * (in the style's cover view, else in its banner container) and its icon.
     */
    public void renderNativeView() {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        // Nothing is rendered without a loaded native ad and a banner container from the params.
        if (nativeAdData == null || container == null) {
            return;
        }
        // Style 0 is used when the loader has no config item.
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        AdRenderResult render = RenderResultWrapper.unwrap(wrapperRender(NativeAdViewFactory.createNativeAdView(style, context, container, nativeAdData)));
        // Only AdViewBase results are filled and attached; any other result leaves the container
        // untouched.
        if (!(render instanceof AdViewBase)) {
            return;
        }
        AdViewBase view = (AdViewBase) render;
        if (view.getTitleView() != null) {
            view.getTitleView().setText(nativeAdData.getTitle());
        }
        if (view.getDescriptionView() != null) {
            view.getDescriptionView().setText(nativeAdData.getDescription());
        }
        ImageView image = view.getCoverView();
        // If the style has no cover view, a full-size ImageView is added to its banner container
        // for the image.
        if (image == null && view.getBannerContainer() != null) {
            image = new ImageView(context);
            view.getBannerContainer().addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        List<String> images = nativeAdData.getImageUrlList();
        // Only the first image URL is shown, and nothing is shown when the list is null or empty.
        if (image != null && images != null && !images.isEmpty()) {
            ImageLoader.getInstance().displayImage(images.get(0), image, ImageLoaderHelper.getConfig());
        }
        if (view.getIconView() != null) {
            ImageLoader.getInstance().displayImage(nativeAdData.getIconUrl(), view.getIconView(), ImageLoaderHelper.getConfig());
        }
        if (view.getBannerRender() != null) {
            view.getBannerRender().render(nativeAdData.getAdvancedView());
        }
        // The container is cleared first, so rendering again replaces the old view rather than
        // stacking a second one.
        container.removeAllViews();
        container.addView(view.rootView);
        // The style's button is registered as the click target when it has one, otherwise the
        // whole root view is.
        View clickView = view.getButton() != null ? view.getButton() : view.rootView;
        nativeAdData.registerView(container, clickView);
    }

    public void onResume() {
    }

    public void onDestroy() {
        destroy();
    }

    public void destroy() {
        // Dropping the listener makes the chain's pending or later failure post tell no one.
        adListener = null;
    }

    /*=================== the position's loader layers (AdWorker) ===================*/

    /** {@link #property} of a unit that bids for the position. */
    public static final int PROPERTY_BIDDING = 5;

    /**
     * Copied from the config item in the constructor; equal to PROPERTY_BIDDING means the unit
     * bids.
     */
    public int property;
    /** Whether the network answered (loaded or failed). */
    public boolean mHasLoadResult;
    /** The network's eCPM that the other units of a bidding layer are compared with. */
    public Double thirdEcpm;
    public boolean biddingS2SFailed;
    /**
     * When set, loadNext reports to this group instead of following nextLoader.
     */
    private AdLoaderStratifyGroup parentGroup;
    /**
     * Set by toEntity; once set it receives show-time callbacks in place of the original listener.
     */
    private IAdListener showListener;
    private AdWorker targetWorker;
    private String sessionId;
    private int index;
    /**
     * Wall-clock milliseconds of the successful load, set by LoaderListener; 0 before any load.
     */
    private long cacheTime;
    private boolean cache;
    private boolean highEcpmPoolCache;
    private boolean vADPosIdRequest;

    /** Puts the loader in a layer: the network's callbacks now go through {@link LoaderListener}. */
    public void setParentAdLoaderStratifyGroup(AdLoaderStratifyGroup group) {
        // Wraps only on the first placement and only when there is a listener, so repeated calls
        // never nest wrappers.
        if (parentGroup == null && adListener != null) {
            adListener = new LoaderListener(adListener);
        }
        parentGroup = group;
    }

    public AdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentGroup;
    }

    /** The ad to show for one scene, its callbacks going to {@code listener}. */
    public AdLoader toEntity(int sceneId, LoaderConfig config, Map<String, Object> extras, IAdListener listener) {
        // Only the listener is kept; the scene id, config and extras are ignored, and the same
        // loader is returned.
        showListener = listener;
        return this;
    }

    public void show(Activity activity, int actId) {
        // The actId is ignored and the normal show runs.
        show(activity);
    }

    /** This loader when it loaded, else the next loaded one of its chain. */
    public AdLoader getSucceedLoader() {
        // Recursive walk of the chain: with A failed and B loaded, A.getSucceedLoader() returns B,
        // and it returns null if no loader in the chain has loaded.
        if (loadSucceed) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoader() : null;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public AdInfo getAdInfo() {
        // The source type is null when there is no source, and the price follows getEcpm.
        return new AdInfo(source != null ? source.getSourceType() : null, positionId, getEcpm());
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

    /** When the ad loaded. */
    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isHasTransferShow() {
        // Reads the same flag that show sets and isShow returns.
        return shown;
    }

    public boolean isSupportNativeRender() {
        // Native rendering is possible only once the network has produced a NativeAd.
        return nativeAdData != null;
    }

    public boolean isBiddingMode() {
        // Example: property 5 gives true, while 0, the default without a config item, gives false.
        return property == PROPERTY_BIDDING;
    }

    public String getBiddingLossInfo() {
        return null;
    }

    public FeedRenderResult wrapperRender(FeedRenderResult render) {
        return render;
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
        // The session id is also copied into the statistics bean so its records carry it.
        mStatisticsAdBean.setSessionId(sessionId);
    }

    /**
     * What the network's callbacks reach in a layer: a load result is marked here and handed to the layer, which
     * tells the position; the rest go to the listener that the ad is shown with.
     */
    public class LoaderListener implements IAdListener, com.obraren.sceneadsdk.adcore.core.IAdListenerProxy {

        /**
         * The listener the loader had when it joined the group, used until toEntity sets a show
         * listener.
         */
        private final IAdListener positionListener;

        LoaderListener(IAdListener positionListener) {
            this.positionListener = positionListener;
        }

        /** The host's own listener, for a loader that hands the host more than the listener's callbacks. */
        @Override
        public IAdListener getSourceListener() {
            // Asks a proxying target for its own source listener, which may unwrap further; any
            // other target is returned as it is.
            IAdListener target = target();
            return target instanceof com.obraren.sceneadsdk.adcore.core.IAdListenerProxy
                    ? ((com.obraren.sceneadsdk.adcore.core.IAdListenerProxy) target).getSourceListener() : target;
        }

        private IAdListener target() {
            // Never null: the wrapper exists only for a non-null listener, and showListener takes
            // precedence once set.
            return showListener != null ? showListener : positionListener;
        }

        @Override
        public void onAdLoaded() {
            // A repeated load callback, or one arriving after a failure was recorded, is ignored.
            if (mHasLoadResult) {
                return;
            }
            mHasLoadResult = true;
            loadSucceed = true;
            cacheTime = System.currentTimeMillis();
            doAdLoadStatistics();
            // A success goes only to the layer group, not to any listener, and the group decides
            // what the position hears.
            parentGroup.onLoadSuccess(AdLoader.this);
        }

        @Override
        public void onAdFailed(String msg) {
            loadFailStat(msg);
            // Recording the message before loadNext lets the group or the chain report this
            // failure.
            loadNext();
        }

        @Override
        public void onAdClicked() {
            // The click statistic is logged before the click reaches the listener.
            doAdClickStatistics(mSceneAdRequest);
            target().onAdClicked();
        }

        @Override
        public void onAdShowed() {
            target().onAdShowed();
        }

        @Override
        public void onAdShowFailed() {
            target().onAdShowFailed();
        }

        @Override
        public void onAdClosed() {
            target().onAdClosed();
        }

        @Override
        public void onVideoFinish() {
            target().onVideoFinish();
        }

        @Override
        public void onRewardFinish() {
            target().onRewardFinish();
        }

        @Override
        public void onSkippedVideo() {
            target().onSkippedVideo();
        }

        @Override
        public void onStimulateSuccess() {
            target().onStimulateSuccess();
        }
    }

    /** Tells a developer of a debug build what went wrong (a toast), a release build says nothing. */
    public void debugToast(String message) {
        // Only debug builds show the toast; otherwise the message is dropped.
        if (com.obraren.sceneadsdk.adcore.core.SceneAdSdk.isDebug()) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
