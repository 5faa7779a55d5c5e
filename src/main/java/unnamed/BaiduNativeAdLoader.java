/*
 * Loads one native feed ad through BaiduNativeManager and shows it through the AdLoader flow.
 * loadAfterInit requests ads, keeps the first response in nativeResponse, wraps it in nativeAdData
 * and reports onAdLoaded. An empty result, a failure or a no-ad reply records a failure stat and
 * moves on with loadNext. In bidding mode the response's eCPM level sets this source's price at
 * load and is reported back as a win when the ad shows. biddingECPMLoss reports a loss using the
 * base class's loss info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.List;

/**
 * 百度 信息流(原生)
 *
 */
public class BaiduNativeAdLoader extends AdLoader {

    /**
     * Bound to the positionId field set by the superclass constructor, which Java runs before this
     * assignment.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Holds the first response of the latest load. It stays null until onNativeLoad succeeds, and
     * both bidding reports skip it while null.
     */
    public NativeResponse nativeResponse;

    public BaiduNativeAdLoader(
            Context context,
            AdSource adSource,
            PositionConfigBean.PositionConfigItem adConfig,
            IAdListener adListener,
            AdWorkerParams adWorkerParams,
            String positionId) {

        super(context, adSource, adConfig, adListener, adWorkerParams, positionId);

        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void doShow(Activity activity) {
        // Without loaded data only the listener wrapping is skipped; renderNativeView still runs.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The win is reported when the ad is actually shown, not at load, and only in
                    // bidding mode. The same eCPM level string is sent back as the winning price.
                    if (isBiddingMode() && nativeResponse != null) {
                        String ecpmLevel = nativeResponse.getECPMLevel();
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmLevel);
                        nativeResponse.biddingSuccess(ecpmLevel);
                    }
                }
            });
        }
        renderNativeView();

    }

    @Override
    public void biddingECPMLoss(AdLoader winAdLoader) {
        // Base loss handling runs first, and the SDK hears of the loss only if a response was
        // loaded.
        super.biddingECPMLoss(winAdLoader);

        if (nativeResponse != null) {
            String result = getBiddingLossInfo();
            nativeResponse.biddingFail(result);
        }
    }

    @Override
    public void loadAfterInit() {
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // A null or empty list counts as a failed load, and the next source is tried.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    return;
                }
                // Only the first response is used; any others in the list are dropped.
                nativeResponse = list.get(0);
                if (isBiddingMode()) {
                    // The SDK gives eCPM as a string, and parseEcpm turns it into the double this
                    // source bids with.
                    double ecpmLevel = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpmLevel);
                }

                // nativeAdData must be set before onAdLoaded fires, because doShow reads it.
                nativeAdData = new NativeAdPresenter(context, nativeResponse, adListener);
                if (adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onNativeFail(int i, String s) {
                String message = i + StringDecoder.decode("") + s;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // Closing the landing page is reported to the listener as the ad being closed.
                if (adListener != null)
                    adListener.onAdClosed();
            }

            @Override
            public void onNoAd(int i, String s) {
                // Handled like onNativeFail: the code and message are joined, logged and recorded,
                // then the next source is tried.
                String message = i + StringDecoder.decode("") + s;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();
            }

        };
        // Results arrive only through the feedAdListener callbacks above, not as a return value.
        nativeManager.loadFeedAd(requestParameters, feedAdListener);
    }
}
