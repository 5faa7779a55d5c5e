package com.obraren.sceneadsdk.gdtcore;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

import unnamed.GdtNativeAdLoader;
import unnamed.GdtNativeExpressAdWorker;
import unnamed.GdtSplashAd;
import unnamed.InterstitialAdWrapper;
import unnamed.RewardVideoAdWorker;

/** The GDT network: its app id comes from the app's params. */
public class GDTSource extends AdSource {

    public static final String NAME = "GDT";

    private String appId;

    @Override
    public String getSourceType() {
        return NAME;
    }

    @Override
    public void init(Application application, SceneAdParams params) {
        appId = params != null ? params.getGdtAppId() : null;
        super.init(application, params);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The GDT loader of a unit's ad type, numbered as AdLoaderFactory numbers them (1 splash, 2 interstitial,
     * 3 reward video, 4 self-render feed, 7 template feed). The numbering has none for the banner
     * (GdtBannerAdLoader) or the full-screen interstitial video (InterstitialAdWorker).
     */
    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        switch (item.getAdType()) {
            case 1:
                return new GdtSplashAd(context, this, item, listener, params, sceneAdId);
            case 2:
                return new InterstitialAdWrapper(context, this, item, listener, params, sceneAdId);
            case 3:
                return new RewardVideoAdWorker(context, this, item, listener, params, sceneAdId);
            case 4:
                return new GdtNativeAdLoader(context, this, item, listener, params, sceneAdId);
            case 7:
                return new GdtNativeExpressAdWorker(context, this, item, listener, params, sceneAdId);
            default:
                return null;
        }
    }
}
