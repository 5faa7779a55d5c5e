/*
 * Loads and shows a Tencent ad SDK unified interstitial as one bidding source in the loader chain.
 * Loading needs an activity; without one the load fails at once and the chain moves on. The SDK
 * listener drives the rest. Receiving an ad records its eCPM, marks success and notifies the
 * caller, while a no-fill reports a loss and moves on. Exposure reports a won bid before notifying
 * the show, and clicks and closes are forwarded. A bid token, when present, selects the token
 * constructor, and losses to another winner are reported through onEcpmResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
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
 * 插屏广告
 *
 * @see BiddingRewardLoader
 */
public class InterstitialAdWrapper extends BiddingRewardLoader {

    /**
     * Created anew on each startLoad once an activity is present and null when loading was
     * skipped. Show, destroy and the loss report all check for that null.
     */
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, source, positionConfigItem, adListener,adWorkerParams, sceneAdId);
    }

    /**
     * 开始加载广告
     */
    @Override
    public void startLoad() {
        // Without an activity the ad cannot be built, so the load fails at once. The message is
        // logged, the chain advances and the failure is recorded; in debug mode a toast also names
        // the scene ad id.
        if (activity == null) {
            String s = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, s);
            loadNext();
            loadFailStat(s);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + s, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // The eCPM is read from the loaded ad before the caller hears of the load, so
                // anything done in onAdLoaded already sees the price.
                setCurrentEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorMsg());
                // A no-fill is reported as a lost bid with an empty token and price 0 before the
                // chain advances.
                sendLossNotice("",0, 3); //该sdk广告源竞败统计上报
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() { //广告可见
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // A win is reported only at exposure and only when this source won the bid, using
                // the winning price in cents. An ad that is never shown sends no win notice.
                if (bidWon && interstitialAd != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                    interstitialAd.sendWinNotification(winEcpmCents); //上报竞胜

                    sendWinNotice(winEcpmCents); //该sdk广告源竞胜统计上报
                }
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };
        // With no bid token the plain constructor is used; otherwise the token goes to the bidding
        // constructor, with null for the remaining argument.
        if (TextUtils.isEmpty(mBidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener, null, mBidToken);
        }
        // The load result arrives later through the listener above, not from this call.
        interstitialAd.loadAD();
    }

    /**
     * 该竞价广告源是否竞价成功
     */
    @Override
    public void onEcpmResult(String winTkn, int winPrice) {
        // Called with another source's winning token and price; nothing is sent if no ad was
        // created.
        if (interstitialAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winTkn + StringDecoder.decode("") + winPrice);
            interstitialAd.sendLossNotification(winPrice, 1, winTkn);  //上报竞败
        }
    }

    /**
     * 广告源资源销毁
     */
    @Override
    public void destroy() {
        // The parent is cleaned up first, then the SDK ad is released if one was made.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * 是否支持定价
     */
    @Override
    public boolean isSupportCalculateECPM() {
        // Always true for this source, whose price comes from the loaded ad's eCPM.
        return true;
    }

    /**
     * 显示广告
     */
    @Override
    public void doShow(Activity activity) {
        // Showing before an ad was created does nothing.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Advertiser data is found by walking private fields by reflection. A field of the ad's
        // grandparent class leads to an inner object, whose boolean flag chooses which holder
        // field to read, and that holder yields the ad data. Null ad data returns null. Otherwise
        // the JSON comes from a no-argument method on the data's own class when its class name
        // matches, or else on its superclass.
        Class aClass = interstitialAd.getClass().getSuperclass().getSuperclass();
        Field outerField = aClass.getDeclaredField(StringDecoder.decode(""));
        outerField.setAccessible(true);
        Object outer = outerField.get(interstitialAd);
        Field innerField = outer.getClass().getDeclaredField(StringDecoder.decode(""));
        innerField.setAccessible(true);
        Object inner = innerField.get(outer);

        Field flagField = inner.getClass().getDeclaredField(StringDecoder.decode(""));
        flagField.setAccessible(true);
        // The flag must be set, since it is unboxed for the branch test.
        Boolean isMedia = (Boolean) flagField.get(inner);
        Object adData;
        if (isMedia) {
            Field holderField = inner.getClass().getDeclaredField(StringDecoder.decode(""));
            holderField.setAccessible(true);
            Object holder = holderField.get(inner);
            Field dataField = holder.getClass().getDeclaredField(StringDecoder.decode(""));
            dataField.setAccessible(true);
            adData = dataField.get(holder);
        } else {
            Field holderField = inner.getClass().getDeclaredField(StringDecoder.decode(""));
            holderField.setAccessible(true);
            Object holder = holderField.get(inner);
            Field dataField = holder.getClass().getDeclaredField(StringDecoder.decode(""));
            dataField.setAccessible(true);
            adData = dataField.get(holder);
        }

        if (adData == null) {
            return null;
        }
        if (adData.getClass().getName().contains(StringDecoder.decode(""))) {
            Method method = adData.getClass().getDeclaredMethod(StringDecoder.decode(""));
            return (JSONObject) method.invoke(adData);
        }
        Method method = adData.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(adData);
    }
}
