/*
 * Loads and shows a reward video ad through the ad SDK's TTAdNative as a TtAdLoader. loadAfterInit
 * requests the ad for the slot from getAdSlot; on error it moves to the next source and records a
 * load-fail stat, and on load it keeps the ad, reports its eCPM, attaches a download listener and
 * builds an interaction listener. That listener passes show, click, close, video end, error,
 * reward and skip on to the IAdListener and the floating video tip. doShow only works after a load
 * has set the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class CsjRewardVideoAdWorker extends TtAdLoader {

    /**
     * Set only when a load succeeds; until then it is null, so doShow does nothing and
     * getAdvertisersInformation has no ad to read.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Built at load time and set on the ad twice, at load and again in doShow.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    public CsjRewardVideoAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfig, adListener, params, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {

        // Without a loaded ad or an activity nothing is shown and no failure callback is sent.
        if (rewardVideoAd != null && activity != null) {
            // The same listener that load set is attached again right before the SDK shows the ad.
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }


    @Override
    public void loadAfterInit() {

        TTAdNative adNative = createAdNative();
        adNative.loadRewardVideoAd(getAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                LogUtils.loge(AD_LOG_TAG, CsjRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // The next source starts loading before this failure is recorded.
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                LogUtils.logi(AD_LOG_TAG, CsjRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                rewardVideoAd = ad;
                // eCPM is reported from the ad's media extra info before any listener hears that
                // it loaded.
                reportEcpmPrice(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AdDownloadListener(CsjRewardVideoAdWorker.this));

                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // The tip text comes from the worker params, or is empty when there are
                        // none.
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {

                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {

                        LogUtils.logi(AD_LOG_TAG, CsjRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));
                        if (adListener != null) {
                            // onRewardFinish comes before onAdClosed on every close, whether or
                            // not a reward was verified; only onRewardVerify reports a stimulate
                            // success.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                        LogUtils.logi(AD_LOG_TAG, CsjRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }

                        // The floating tip hides when the video finishes; onVideoError hides it
                        // too.
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.logi(AD_LOG_TAG, CsjRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        VideoAdFloatController.getIns(application).hideTip();

                        // The show failure is recorded before the listener is told.
                        showFailStat(StringDecoder.decode(""));

                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                        if (adListener != null) {
                            // Only a verified reward counts; the amount, name and error fields are
                            // not used.
                            if (rewardVerify) {
                                adListener.onStimulateSuccess();
                            }

                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                // Set at load, so events reach this listener even before doShow runs.
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // onAdLoaded comes last, after the ad, eCPM report and listeners are in place,
                    // so the listener can show the ad at once.
                    adListener.onAdLoaded();
                }
            }

            // Both cached callbacks are empty: the ad counts as loaded at onRewardVideoAdLoad, not
            // when its video is cached.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }

    // Reads the advertiser information from an internal field of the ad via reflection
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {

        // The field and method are looked up by name on the ad's runtime class; a missing one
        // throws NoSuchFieldException or NoSuchMethodException, which reaches the caller as the
        // declared Throwable.
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(rewardVideoAd);
        Method method = object.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(object);
    }

    @Override
    public boolean isVideo() {
        // Marks this loader's ads as video ads.
        return true;
    }
}
