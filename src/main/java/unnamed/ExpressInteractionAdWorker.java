/*
 * Loads one express interstitial ad through TTAdNative, renders it and shows it over an Activity,
 * passing click, dismiss and show events to the inherited adListener. loadAfterInit builds an
 * AdSlot whose accepted height follows adStyle. The load callback then keeps the first returned ad
 * in expressAd, reports its price info, attaches download and interaction listeners and calls
 * render. Only a successful render reports onAdLoaded, while load errors, empty results and render
 * failures call loadNext instead. doShow depends on that load having finished, and destroy
 * releases and clears expressAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 模板插屏广告加载器。
 */
public class ExpressInteractionAdWorker extends TtAdLoader {

    /**
     * Copied from the position config in the constructor; only getAcceptedHeight reads it, to pick
     * the express view height.
     */
    public int adStyle;
    /**
     * First ad of the latest load; null before a load succeeds and after destroy, in which case
     * doShow does nothing.
     */
    public TTNativeExpressAd expressAd;

    public ExpressInteractionAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adUnionAppId) {
        super(context, adSource, adPositionItem, adListener, adWorkerParams, adUnionAppId);
        adStyle = adPositionItem.getAdStyle();
    }

    @Override
    public void loadAfterInit() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, getAcceptedHeight(350))
                .setImageAcceptedSize(640, 320)
                .build();
        createAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                // The error code and message are logged and passed to loadFailStat before loadNext
                // hands the request on.
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                loadFailStat(i + StringDecoder.decode("") + s);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is handled as a failure and goes straight to loadNext
                // without touching expressAd.
                if (list != null && list.size() != 0) {
                    // Only the first ad is kept, matching setAdCount(1) on the slot.
                    expressAd = list.get(0);
                    // The price is reported from the media extra info as soon as the ad arrives,
                    // before it is rendered.
                    reportEcpmPrice(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AdDownloadListener(ExpressInteractionAdWorker.this));
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int i) {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + s);
                            loadNext();
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        }
                    });
                    // render drives onRenderSuccess or onRenderFail on the listener set just
                    // above.
                    expressAd.render();
                } else {
                    loadNext();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        // Silently skipped when no ad has loaded or no Activity is given.
        if (expressAd != null && activity != null) {
            expressAd.showInteractionExpressAd(activity);
        }
    }

    private int getAcceptedHeight(int width) {
        if (this.adStyle == 52) {
            return width;
        } else if (this.adStyle == 53) {
            // Integer division runs before the multiply, so the result is truncated, e.g. 350/3 =
            // 116 before doubling.
            return width / 2 * 3;
        } else if (this.adStyle == 54) {
            return width / 3 * 2;
        } else {
            return 0;
        }
    }

    @Override
    public void destroy() {
        // The parent is released first, and the ad is nulled afterwards so that a later doShow is
        // a no-op.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads a declared field of the ad's runtime class by reflection, then calls a no-argument
        // declared method on that field's value and casts the result to JSONObject. Any failure
        // propagates as a Throwable, including a NullPointerException when expressAd is null
        // before a load or after destroy.
        Field f = expressAd.getClass().getDeclaredField(StringDecoder.decode(""));
        f.setAccessible(true);
        Object adLoadInfo = f.get(expressAd);
        Method m = adLoadInfo.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) m.invoke(adLoadInfo);
    }
}
