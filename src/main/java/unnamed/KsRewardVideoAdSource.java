/*
 * Loads and shows a reward video from KsAdSDK for one position, and passes its events on to the
 * IAdListener. loadAfterInit requests with the scene from buildScene. An error or an empty list
 * calls loadNext and records the failure. Otherwise the first ad is stored, its eCPM price is set
 * when positive, and onAdLoaded is signalled. doShow bids the stored price back and then plays the
 * ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.List;

/**
 * The Kuaishou reward video loader, in the way of {@link KuaishouFeedAdWorker}.
 */
public class KsRewardVideoAdSource extends KsRewardAdLoader {

    public KsRewardVideoAd rewardVideoAd;

    public KsRewardVideoAdSource(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void loadAfterInit() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.loge(AD_LOG_TAG, "reward video failed " + code + " " + message);
                loadNext();
                loadFailStat(code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // Only the first ad is used. A null or empty list, or a null first entry, is
                // treated like onError.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    loadNext();
                    loadFailStat("no reward video");
                    return;
                }
                rewardVideoAd = ads.get(0);
                // Play start counts as the show and play end as video finish. Reward verification
                // is the only path to onStimulateSuccess. Dismissing the page sends onRewardFinish
                // and then onAdClosed.
                rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        if (adListener != null) {
                            adListener.onStimulateSuccess();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }
                });
                // The SDK's eCPM is divided by 100 for the stored price, so 800 becomes 8.0. A
                // value of 0 or below leaves the price unset.
                if (rewardVideoAd.getECPM() > 0) {
                    setCurADSourceEcpmPrice(rewardVideoAd.getECPM() / 100.0);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (rewardVideoAd != null && activity != null) {
            if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0) {
                // The price is multiplied by 100 and truncated for the bid, so 8.0 goes back as
                // 800, and a price of 8.567 becomes 856.
                rewardVideoAd.setBidEcpm((int) (curADSourceEcpmPrice * 100));
            }
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public boolean isVideo() {
        // Unlike the interstitial loader, this loader reports itself as a video loader.
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
