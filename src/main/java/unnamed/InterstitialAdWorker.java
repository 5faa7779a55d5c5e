/*
 * Wraps a UnifiedInterstitialAD as a bidding ad worker that loads, shows, reports on and tears
 * down a full-screen interstitial. startLoad builds one listener, creates the ad (using mBidToken
 * when it is set) and requests it. The listener's callbacks then set loadSucceed, record the eCPM,
 * pass lifecycle events on to adListener and, on a failed fill, move on through loadNext. Every
 * method shares the interstitialAd field, which stays null until startLoad reaches the SDK, so
 * doShow, destroy and onEcpmResult each check it for null first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 广点通插屏
 */
public class InterstitialAdWorker extends BiddingRewardLoader {

    /**
     * Assigned only in startLoad. It is null before any load and also when startLoad returned
     * early because no activity was set.
     */
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWorker(Context context, AdSource adController, PositionConfigBean.PositionConfigItem positionConfigBean, IAdListener adListener, AdWorkerParams adWorkerParams, String adPlaceBean) {
        super(context, adController, positionConfigBean, adListener, adWorkerParams, adPlaceBean);
    }

    /**
     * Runs the parent teardown first, then releases the SDK ad if one was created.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Does nothing if the ad was never created. Otherwise the SDK shows it full-screen on the
     * given activity.
     */
    @Override
    public void doShow(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    /**
     * Always reports video. The matching onVideoFinish event is forwarded from the media listener
     * attached in onADReceive.
     */
    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public void startLoad() {
        // The ad constructors below take an activity, so without one the load fails at once. The
        // chain moves on through loadNext and the failure is recorded, all before returning.
        if (activity == null) {
            String message = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, message);
            loadNext();
            loadFailStat(message);
            // The toast shows only when the SDK parameters say debug, and it combines sceneAdId
            // with the same failure message that was logged.
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onRenderSuccess() {

            }

            // Fires when an ad is filled. The SDK's eCPM and eCPM level are stored before
            // adListener.onAdLoaded runs, so the price is already recorded when the loaded event
            // goes out.
            @Override
            public void onADReceive() {
                LogUtils.logi(null, StringDecoder.decode(""));
                setCurrentEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after the ad is received. Only
                // onVideoComplete reaches adListener, as onVideoFinish; the other video callbacks
                // just log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        LogUtils.logi(null, StringDecoder.decode("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // adError is checked for null here, so the log line is still written
                        // without the error code and message.
                        LogUtils.logi(null, StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }

            // Fires when no ad is filled. A loss notice goes out with price 0 and reason 3, then
            // the next source is tried through loadNext, and the error code and message are
            // recorded as the load failure.
            @Override
            public void onNoAD(AdError adError) {
                sendLossNotice("", 0, 3);
                LogUtils.logi(null, StringDecoder.decode("") + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }

            // On exposure, a won bid is confirmed twice: to the SDK with winEcpmCents and through
            // sendWinNotice. Both happen before adListener.onAdShowed, and only when the ad still
            // exists.
            @Override
            public void onADExposure() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (bidWon) {
                    if (interstitialAd != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                        interstitialAd.sendWinNotification(winEcpmCents);
                        sendWinNotice(winEcpmCents);
                    }
                }
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            // A close is also treated as the end of the reward: onRewardFinish is sent before
            // onAdClosed.
            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderFail() {

            }
        };
        // A non-empty mBidToken selects the constructor that carries the token, with null passed
        // in its fourth argument. Otherwise the plain three-argument constructor is used.
        if (!TextUtils.isEmpty(mBidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener, null, mBidToken);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener);
        }
        // Starts the request. The result arrives later through the listener built above.
        interstitialAd.loadFullScreenAD();
    }

    // Reads the advertiser data out of the SDK's internal objects by reflection.
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // The walk starts two superclasses above the concrete ad class and follows a chain of
        // declared fields. If the SDK's internal layout differs, getDeclaredField throws
        // NoSuchFieldException, which passes out through the throws Throwable clause.
        Field field = interstitialAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object obj = field.get(interstitialAd);

        field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        obj = field.get(obj);

        field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        // This boolean, read from the SDK object, picks which of two field chains leads to the
        // entity. Each branch reads two more fields, and an unboxing of null here would throw
        // NullPointerException.
        boolean useTemplate = (Boolean) field.get(obj);

        Object entity;
        if (useTemplate) {
            field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            obj = field.get(obj);

            field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            entity = field.get(obj);
        } else {
            field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            obj = field.get(obj);

            field = obj.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            entity = field.get(obj);
        }

        // When the chain ends in no entity, the caller gets null instead of a JSON object.
        if (entity == null) return null;
        // If the entity's class name contains the decoded marker, the no-argument method is looked
        // up on the entity class itself. Otherwise it is looked up on the direct superclass. In
        // both cases the result is cast to JSONObject, so any other return type throws
        // ClassCastException.
        if (entity.getClass().getName().contains(StringDecoder.decode(""))) {
            Method entityMethod = entity.getClass().getDeclaredMethod(StringDecoder.decode(""));
            return (JSONObject) entityMethod.invoke(entity);
        } else {
            Method entityMethod = entity.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));
            return (JSONObject) entityMethod.invoke(entity);
        }
    }

    /**
     * Passes a lost bid to the SDK with the arguments in this order: the sendLossNotice value, the
     * fixed 1, then the ecpm string. Nothing is sent if the ad was never created.
     */
    @Override
    public void onEcpmResult(String ecpm, int sendLossNotice) {
        if (interstitialAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + sendLossNotice);
            interstitialAd.sendLossNotification(sendLossNotice, 1, ecpm);
        }
    }

    /**
     * Always true for this worker. The price itself comes from getECPM, which is read in
     * onADReceive.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

}
