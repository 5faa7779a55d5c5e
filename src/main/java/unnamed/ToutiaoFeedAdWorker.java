/*
 * Requests a feed ad through the native ad loader once initialization has finished. The first ad
 * is wrapped in a DrawAdData held in nativeAdData, and its price is reported from the ad's media
 * extra info. Showing is handed to renderNativeView. destroy runs the base cleanup first and then
 * releases the held ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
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
 * 类描述 今日头条feed信息流广告
 */

public class ToutiaoFeedAdWorker extends TtAdLoader {

    /**
     * feed广告
     */
    public TTFeedAd feedAd;

    public ToutiaoFeedAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The field is cleared after destroy, so a repeated destroy call skips the ad instead of
        // destroying it again.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    public void loadAfterInit() {
        AdSlot mTTAdSlot;
        mTTAdSlot = createAdSlot(true);
        createAdNative().loadFeedAd(mTTAdSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                String errorMsg = code + StringDecoder.decode("") + message;
                loadFailStat(errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                // A null or empty list is treated as a failed load and moves on without recording
                // a failure stat, unlike onError.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }
                feedAd = ads.get(0);
                // nativeAdData and the price report are set before adListener.onAdLoaded, so both
                // are in place when the listener reacts.
                nativeAdData = new DrawAdData(feedAd, adListener, ToutiaoFeedAdWorker.this);
                reportEcpmPrice(ads.get(0).getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads a field declared in the superclass of the ad's runtime class, then invokes a
        // no-argument declared method on that object and casts the result to JSONObject. This
        // needs a loaded feedAd.
        Field mNative = feedAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        mNative.setAccessible(true);
        Object mNativeO = mNative.get(feedAd);
        Method method = mNativeO.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(mNativeO);
    }
}
