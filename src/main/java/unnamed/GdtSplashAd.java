/*
 * Loads a GDT splash ad through the SDK's SplashAD object and passes its callbacks on to the
 * shared ad listener and the bidding reports. startLoad builds one SplashADListener, creates the
 * SplashAD (using the bid token when one is set) and only fetches the ad. doShow later renders the
 * fetched ad into the banner container from params. onADLoaded records the price and sets
 * adLoaded, and that flag decides whether a later onNoAD counts as a load failure or a show
 * failure. Win notices go out when the ad appears; loss notices go out through onEcpmResult or
 * after a failed load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 广点通开屏广告
 */
public class GdtSplashAd extends BiddingRewardLoader {

    /**
     * Created in startLoad before fetching, so it is set by the time SDK callbacks read it. Only
     * onADPresent and onEcpmResult check it for null, so the other methods that use it need
     * startLoad to have run first.
     */
    public SplashAD splashAd;

    /**
     * Keeps onADTick from reporting onVideoFinish more than once per instance; it is never reset.
     */
    public boolean videoFinished;
    /**
     * Set when onADLoaded fires; onNoAD reads it to tell a failure after loading (a show failure)
     * from one before loading (a load failure).
     */
    public boolean adLoaded;

    public GdtSplashAd(Context context, AdSource adSourceInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String bidToken) {
        super(context, adSourceInfo, positionConfigItem, listener, params, bidToken);
    }

    @Override
    public void startLoad() {
        SplashADListener splashADListener = new SplashADListener() {

            @Override
            public void onADClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADDismissed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADPresent() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // A win notice goes out only for an ad that won bidding, and only when it actually
                // appears; the winning price in cents is sent to both the SDK and the base class.
                if (bidWon && splashAd != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                    splashAd.sendWinNotification(winEcpmCents);
                    sendWinNotice(winEcpmCents);
                }
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADTick(long l) {
                // l is the time left, and the first tick at or under 900 is treated as the end of
                // the video. For example, ticks of 3000, 2000, 1000, 800 and 0 fire onVideoFinish
                // at 800 only, and videoFinished blocks the tick at 0.
                if (l <= 900L && adListener != null && !videoFinished) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + l);
                    adListener.onVideoFinish();
                    videoFinished = true;
                }
            }

            @Override
            public void onADExposure() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADLoaded(long l) {
                // Stores the SDK's price and price level for the bidding layer. splashAd is
                // assigned before fetchAdOnly, so it is non-null here.
                setCurrentEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // Defaults used when the SDK passes no AdError: code 500 and an empty message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg);
                loadSucceed = false;
                // After a successful load the error is reported as a show failure and no other
                // source is tried. Before a load, a loss notice (no winner, price 0, reason 3) is
                // sent and the next source is loaded.
                if (adLoaded) {
                    if (adListener != null) {
                        adListener.onAdShowFailed();
                    }
                    showFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                } else {
                    sendLossNotice("", 0, 3);
                    loadFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                    loadNext();
                }
            }
        };
        // Without a bid token the four-argument constructor is used. With one, the token-taking
        // constructor is used with its two middle arguments null. Both pass 5000 as the fourth
        // argument.
        if (TextUtils.isEmpty(mBidToken)) {
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000, null, null, mBidToken);
        }
        // Fetches without showing, so loading can finish before any container exists; rendering
        // waits for doShow.
        splashAd.fetchAdOnly();
    }

    /**
     * Each step reads a private field by name, starting two levels up the superclass chain of
     * splashAd. Any change in the SDK's internal layout surfaces as NoSuchFieldException or
     * NoSuchMethodException, which is thrown to the caller through the Throwable clause.
     */
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Walk the SDK's private fields by reflection down to the object holding the ad's info
        Field baseField = splashAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        // getDeclaredField also returns non-public fields, so setAccessible is needed before get
        // can read them; each later step repeats this.
        baseField.setAccessible(true);
        Object baseValue = baseField.get(splashAd);
        Field nestedField = baseValue.getClass().getDeclaredField(StringDecoder.decode(""));
        nestedField.setAccessible(true);
        Object nestedValue = nestedField.get(baseValue);
        Field innerField = nestedValue.getClass().getDeclaredField(StringDecoder.decode(""));
        innerField.setAccessible(true);
        Object innerValue = innerField.get(nestedValue);
        Field dataField = innerValue.getClass().getDeclaredField(StringDecoder.decode(""));
        dataField.setAccessible(true);
        Object dataValue = dataField.get(innerValue);
        // The no-argument method is looked up on the superclass of the last object; a result that
        // is not a JSONObject fails the cast with ClassCastException.
        Method infoMethod = dataValue.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) infoMethod.invoke(dataValue);
    }

    @Override
    public void doShow(Activity activity) {
        showSplashAd(activity);
    }

    /**
     * Called with the winning price and level when this source loses; the SDK receives them with 1
     * as the loss reason argument.
     */
    @Override
    public void onEcpmResult(String ecpmLevel, int ecpm) {
        if (splashAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmLevel + StringDecoder.decode("") + ecpm);
            splashAd.sendLossNotification(ecpm, 1, ecpmLevel);
        }
    }

    private void showSplashAd(Activity activity) {
        // Showing needs params with an attached container and a live, non-finishing activity.
        // Otherwise the ad is dropped and the next source is loaded, so a detached container leads
        // to a fallback instead of an SDK call.
        boolean canShow = params != null && params.getBannerContainer() != null && params.getBannerContainer().isAttachedToWindow() && activity != null && !activity.isFinishing();
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + canShow);
        if (canShow) {
            splashAd.showAd(params.getBannerContainer());
        } else {
            LogUtils.loge(null, StringDecoder.decode(""));
            loadSucceed = false;
            loadNext();
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
