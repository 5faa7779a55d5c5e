/*
 * Loads and shows one rewarded video ad from the Tencent ad SDK, and bridges the SDK callbacks to
 * the shared IAdListener and to the bidding loader's ECPM and win/loss reporting. startLoad
 * creates the RewardVideoAD with a listener, which later sets loaded, the current ECPM and
 * loadSucceed. doShow may then display it once. After it is shown, bid results go back to the SDK
 * through sendWinNotification on display, or through sendLossNotification in onEcpmResult. Errors
 * before load pass on to the next source through loadNext. Errors after load are reported as show
 * failures.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 广点通激励视频
 */

public class GdtRewardVideoAdWorker extends BiddingRewardLoader {


    /* 广点通激励视频对象 */
    public RewardVideoAD rewardVideoAD;

    /**
     * Set by the first onADLoad. It both drops repeated load callbacks and tells onError whether a
     * failure belongs to loading or to showing.
     */
    public boolean loaded = false;

    /**
     * Set before showAD is called, so a second doShow returns early and isShow reports true as
     * soon as display is requested, before the SDK marks the ad as shown.
     */
    public boolean showStarted = false;

    public GdtRewardVideoAdWorker(Context context, AdSource data, PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, data, positionConfigItem, listener, params, sceneAdId);
    }

    /**
     * 开始请求广告
     */
    @Override
    public void startLoad() {
        // 初始化RewardVideoAD
        RewardVideoADListener videoListener = new RewardVideoADListener() {

            public void onADClick() {
                // Clicks are forwarded as they arrive and are not deduplicated.
                LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));

                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));

                // The reward map's entry is fetched only to be logged. The reward is granted
                // through onStimulateSuccess whatever that value is.
                Object transId = map.get(StringDecoder.decode(""));
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + transId);

                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
            }

            public void onADClose() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));

                if (adListener != null) {
                    // On close, the reward-finish callback fires before the closed callback, so
                    // listeners see the reward flow end first.
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            public void onADLoad() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                // A second onADLoad returns here, so the ECPM is set once and onAdLoaded fires at
                // most once per load.
                if (loaded) {
                    return;
                }
                loaded = true;

                // 设置当前广告源ecpm值
                setCurrentEcpm(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                // loadSucceed is inherited state that the loader base reads. It is set after the
                // ECPM, so the price is in place when success is visible.
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            public void onVideoCached() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));
            }

            public void onADShow() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);

                // The win is reported only when this source won the bid and the ad object exists.
                // The same winEcpmCents goes both to the SDK and to sendWinNotice.
                if (bidWon && rewardVideoAD != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                    rewardVideoAD.sendWinNotification(winEcpmCents);
                    //发送win上报
                    sendWinNotice(winEcpmCents);
                }

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            // 激励视频广告观看完毕
            public void onVideoComplete() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            // 广告展示时曝光回调
            public void onADExpose() {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
            }

            public void onError(AdError error) {
                LogUtils.logd(AD_LOG_TAG, GdtRewardVideoAdWorker.this.toString() +
                        StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (error != null ? error.getErrorMsg() : ""));
                // A null error is logged and otherwise ignored: no listener call, no stats and no
                // loadNext.
                if (error != null) {
                    // For example, a failure after onADLoad counts as a show failure and notifies
                    // onAdShowFailed. A failure before it sends a loss notice, records a load
                    // failure and advances to the next source.
                    if (loaded) {
                        showFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    } else {
                        sendLossNotice("", 0, 3);
                        loadFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        loadNext();
                    }
                }
            }
        };

        // The bid token is passed at creation, and the listener must be in place before loadAD
        // because every result arrives through it.
        rewardVideoAD = createRewardVideoAd(application, positionId, videoListener, mBidToken);
        rewardVideoAD.loadAD();
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Walks two superclasses up from the SDK object, then reads three private fields in turn
        // and invokes a no-argument method declared on the last object's superclass. If any member
        // is missing, the exception is thrown to the caller as a Throwable.
        Field field = rewardVideoAD.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object ad = field.get(rewardVideoAD);

        Field field2 = ad.getClass().getDeclaredField(StringDecoder.decode(""));
        field2.setAccessible(true);
        Object ad2 = field2.get(ad);

        Field field3 = ad2.getClass().getDeclaredField(StringDecoder.decode(""));
        field3.setAccessible(true);
        Object ad3 = field3.get(ad2);

        Method method = ad3.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));

        return (JSONObject) method.invoke(ad3);
    }

    @Override
    public void doShow(Activity activity) {

        // The checks run in order: an earlier request, no ad yet, then an ad the SDK already shows
        // as displayed. Only then is the flag set and showAD called.
        if (showStarted) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }

        if (rewardVideoAD == null) {
            return;
        }

        if (rewardVideoAD.hasShown()) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }

        this.showStarted = true;

        rewardVideoAD.showAD();
    }

    @Override
    public boolean isShow() {
        if (showStarted) {
            return true;
        }
        // Without a show request, this falls back to the SDK's own hasShown, and it is false while
        // no ad has been created.
        return rewardVideoAD != null && rewardVideoAD.hasShown();
    }

    /**
     * SDK 是否支持当前广告竞价机制
     */
    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * 是否是视频广告
     */
    @Override
    public boolean isVideo() {
        return true;
    }

    /**
     * 竞价失败通知
     *
     * @param adnId 竞胜方标识
     * @param price 竞胜的价格
     */
    @Override
    public void onEcpmResult(String adnId, int price) {
        // With no ad object, the loss is neither logged nor sent. Otherwise the winner's price and
        // id go to the SDK with a fixed second argument of 1.
        if (rewardVideoAD != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + adnId + StringDecoder.decode("") + price);
            rewardVideoAD.sendLossNotification(price, 1, adnId);
        }
    }

}
