/*
 * Loads one native feed ad through the ad SDK's TTAdNative and exposes it for display.
 * loadAfterInit requests a single ad. On success it keeps the first ad in ttNativeAd, reports its
 * eCPM from the media extra info, wraps it in DrawAdData and notifies the listener. On error or an
 * empty result it moves on with loadNext and records the failure. doShow renders the loaded data,
 * destroy releases the ad before the parent cleanup, and getAdvertisersInformation needs a
 * successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public class NativeAdWorker extends TtAdLoader {


    /**
     * Set only in onNativeAdLoad, so it stays null until a load succeeds.
     */
    public TTNativeAd ttNativeAd;

    public NativeAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem adPosition, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(context, source, adPosition, adListener, adWorkerParams, AD_LOG_TAG);
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    public void destroy() {
        // The null check covers destroy being called after a failed load or before any load.
        if (ttNativeAd != null) ttNativeAd.destroy();
        super.destroy();
    }


    @Override
    public void loadAfterInit() {
        // Asks for exactly one ad with a 600x257 image and deep links allowed, which is why only
        // the first list entry is used later.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();
        createAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The error code and message are joined into one failure text.
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null or empty list is handled like an error: the next source is tried and a
                // failure is recorded.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                    return;
                }

                ttNativeAd = ads.get(0);
                final Map<String, Object> mediaExtraInfo = ttNativeAd.getMediaExtraInfo();
                reportEcpmPrice(mediaExtraInfo);
                // Wrapped before onAdLoaded fires, so the listener sees the data already in place.
                nativeAdData = new DrawAdData(ttNativeAd, adListener, NativeAdWorker.this);

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Throws if no ad has loaded, because ttNativeAd is null, or if the reflected field or method
     * is absent. Every failure reaches the caller as a Throwable.
     */
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads the ad's internal metadata object by reflection and asks it for its JSON form
        Field field = ttNativeAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        // Lets the read succeed even when the field is not public.
        field.setAccessible(true);
        Object materialMeta = field.get(ttNativeAd);
        return (JSONObject) materialMeta.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(materialMeta);
    }
}
