package com.obraren.sceneadsdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.Map;

import unnamed.AdRenderResult;
import unnamed.AdViewBase;
import unnamed.NativeAdViewFactory;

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
    public IAdListener adListener;
    public final AdWorkerParams params;
    public final String positionId;
    public final String sceneAdId;
    public boolean loadSucceed;
    public boolean isTimeOut;
    public NativeAd<?> nativeAdData;
    public Double curADSourceEcpmPrice;
    public StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();
    public SceneAdRequest mSceneAdRequest;
    private AdLoader nextLoader;
    private String failMessage;
    private boolean shown;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.application = (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.sceneAdId = sceneAdId;
        mSceneAdRequest = new SceneAdRequest(sceneAdId);
    }

    public abstract void loadAfterInit();

    public abstract void doShow(Activity activity);

    public void load() {
        try {
            loadAfterInit();
        } catch (RuntimeException e) {
            LogUtils.loge(AD_LOG_TAG, e);
            loadFailStat(String.valueOf(e.getMessage()));
            loadNext();
        }
    }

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
        if (nextLoader != null) {
            nextLoader.load();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailed(failMessage != null ? failMessage : "no ad");
            }
        });
    }

    public void loadFailStat(String message) {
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
    }

    public double getEcpm() {
        return curADSourceEcpmPrice != null ? curADSourceEcpmPrice
                : positionConfigItem != null ? positionConfigItem.getEcpm() : 0;
    }

    public static double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void compareGroupAdLoaderEcpm(AdLoader other) {
    }

    public void biddingECPMWin(AdLoader mostRevenueLoader) {
    }

    public void biddingECPMLoss(AdLoader winner) {
    }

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

    public AdRenderResult wrapperRender(AdRenderResult render) {
        return render;
    }

    /** Renders the loaded native ad into the banner container in the position's style. */
    public void renderNativeView() {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (nativeAdData == null || container == null) {
            return;
        }
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        AdRenderResult render = wrapperRender(NativeAdViewFactory.createNativeAdView(style, context, container, nativeAdData));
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
        if (view.getBannerRender() != null) {
            view.getBannerRender().render(nativeAdData.getAdvancedView());
        }
        container.removeAllViews();
        container.addView(view.rootView);
        View clickView = view.getButton() != null ? view.getButton() : view.rootView;
        nativeAdData.registerView(container, clickView);
    }

    public void onResume() {
    }

    public void onDestroy() {
        destroy();
    }

    public void destroy() {
        adListener = null;
    }
}
