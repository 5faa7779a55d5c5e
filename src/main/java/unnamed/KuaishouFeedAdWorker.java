/*
 * Once initialization is done, loadAfterInit requests a feed ad from the KsAdSDK load manager and
 * keeps the first non-null ad. doShow later attaches that ad's feed view to the banner container.
 * The load callback forwards clicks and shows to adListener and stores the ad's eCPM divided by
 * 100 as the source price. doShow multiplies it back by 100 before bidding. Errors and empty
 * results move to the next source through loadNext and record a failure stat.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

public class KuaishouFeedAdWorker extends KsRewardAdLoader {
    /**
     * 快手feed广告
     */
    public KsFeedAd ksFeedAd;

    public KuaishouFeedAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {
        // Every one of the ad, activity, params and container must be present. The view is skipped
        // if it already has a parent, so showing twice does not add it twice.
        if (ksFeedAd != null && activity != null && ksFeedAd.getFeedView(activity).getParent() == null && params != null && params.getBannerContainer() != null) {
            if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0) {
                // Round trip example: an ad eCPM of 1500 is stored as 15.0 and sent back as 1500.
                // The int cast drops any fraction, so 15.257 becomes 1525.
                ksFeedAd.setBidEcpm((int) (curADSourceEcpmPrice * 100));
            }
            params.getBannerContainer().addView(ksFeedAd.getFeedView(activity));
        }
    }

    @Override
    public void loadAfterInit() {
        KsAdSDK.getLoadManager().loadFeedAd(buildScene(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int error, String message) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + error + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(error + StringDecoder.decode("") + message);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksFeedAdList) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                // Only the first element is checked. A list whose first entry is null fails the
                // load even if later entries are present.
                if (ksFeedAdList != null && ksFeedAdList.size() > 0 && ksFeedAdList.get(0) != null) {
                    ksFeedAd = ksFeedAdList.get(0);
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        // Dislike clicks are ignored and produce no listener call.
                        @Override
                        public void onDislikeClicked() {
                        }
                    });

                    // A zero or negative eCPM leaves curADSourceEcpmPrice unchanged. doShow
                    // therefore skips setBidEcpm unless some positive price is already stored.
                    if (ksFeedAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(ksFeedAd.getECPM() / 100.0);
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    String errorMsg = StringDecoder.decode("");
                    loadFailStat(errorMsg);
                }
            }
        });

    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Reads a private field declared on the ad's runtime class and casts it to AdInfo. This
        // needs a loaded ksFeedAd, and it throws if the field is not present.
        Field field = ksFeedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        return (AdInfo) field.get(ksFeedAd);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
