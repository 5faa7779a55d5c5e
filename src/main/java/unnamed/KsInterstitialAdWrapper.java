/*
 * Loads and shows an interstitial ad from KsAdSDK for one position, and forwards its clicks, shows
 * and closes to the IAdListener. loadAfterInit requests with the scene from buildScene. An error
 * or an empty list calls loadNext and records the failure. Otherwise the first ad is stored, its
 * eCPM price is set, and then onAdLoaded is signalled. doShow passes the stored price back as the
 * bid and then shows the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.List;

/**
 * The Kuaishou interstitial loader, in the way of {@link KuaishouFeedAdWorker}.
 */
public class KsInterstitialAdWrapper extends KsRewardAdLoader {

    public KsInterstitialAd interstitialAd;

    public KsInterstitialAdWrapper(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void loadAfterInit() {
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.loge(AD_LOG_TAG, "interstitial failed " + code + " " + message);
                loadNext();
                loadFailStat(code + " " + message);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                // Only the first ad is used. A null or empty list, or a null first entry, counts
                // as a failed load, just as onError does.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loadNext();
                    loadFailStat("no interstitial");
                    return;
                }
                interstitialAd = ads.get(0);
                interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                });
                // getECPM is divided by 100 to give the stored price, so 1250 becomes 12.5. A
                // value of 0 or below leaves the price unset.
                if (interstitialAd.getECPM() > 0) {
                    setCurADSourceEcpmPrice(interstitialAd.getECPM() / 100.0);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (interstitialAd != null && activity != null) {
            if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0) {
                // Turns the stored price back by multiplying by 100 and truncating, so 12.5 is
                // sent back as 1250 before the ad is shown.
                interstitialAd.setBidEcpm((int) (curADSourceEcpmPrice * 100));
            }
            interstitialAd.showInterstitialAd(activity);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
