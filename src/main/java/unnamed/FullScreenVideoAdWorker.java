/*
 * Loads and shows a full-screen video ad through TTAdNative as one ad source. loadAfterInit builds
 * an ad slot for positionId and requests the ad. On success it stores the ad, reports ECPM data,
 * attaches download and interaction listeners, then tells adListener the ad loaded. On error it
 * moves to the next source and records a failure statistic. doShow does nothing until a load has
 * succeeded. Interaction events are forwarded to adListener and drive the floating video tip.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAdWorker extends TtAdLoader{
    /**
     * Null until a load succeeds. It is set only in the load callback and read by doShow and
     * getAdvertisersInformation.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdWorker(Context context, AdSource adInfo, PositionConfigBean.PositionConfigItem jsonConfig, IAdListener adListener, AdWorkerParams params, String adSdkManagerClassName) {
        super(context, adInfo, jsonConfig, adListener,params, adSdkManagerClassName);
    }

    @Override
    public void doShow(Activity activity) {
        // Showing is silently skipped unless both the loaded ad and an activity are present.
        if(fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public void loadAfterInit() {
        // The slot asks for a 500 by 500 express view, allows deep links and requests vertical
        // orientation.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        // 请求全屏视频广告
        createAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.loge(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // loadNext runs before the failure statistic, so the move to the next source has
                // already started even if recording the error code and message fails.
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                // The ad is stored before its listeners are attached, so doShow and
                // getAdvertisersInformation can use it as soon as onAdLoaded is reported.
                fullScreenVideoAd = ad;

                // 解析广告附加信息
                reportEcpmPrice(fullScreenVideoAd.getMediaExtraInfo());

                // 广告下载
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWorker.this));

                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Shows the tip text from params, or an empty tip when params is null.
                        VideoAdFloatController.getIns(application).showTip(params!=null ? params.getVideoTips() : "");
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
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        // 关闭时直接回调领奖
                        if (adListener != null) {
                            // onRewardFinish is sent before onAdClosed on every close, whether the
                            // video finished or was skipped.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }


                    @Override
                    public void onVideoComplete() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // The tip shown in onAdShow is hidden only here, on video completion. A
                        // skip or close does not hide it in this class.
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                });

                if (adListener != null) {
                    // Sent last, after the ad is stored and all listeners are attached.
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Only logged; caching changes no state and does not notify adListener.
                LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode(""));
            }

            // This overload, which receives the cached ad, does nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads advertiser JSON by reflection. A declared field of the ad's runtime class is made
        // accessible and read. Then a declared no-argument method of that value's class is
        // invoked, and its result is cast to JSONObject. Any failure, including a null ad before
        // loading, propagates as a Throwable.
        Class<?> nativeExpressVideoView = fullScreenVideoAd.getClass();
        Field declaredField = nativeExpressVideoView.getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        Object o = declaredField.get(this.fullScreenVideoAd);
        Class<?> t = o.getClass();
        Method method = t.getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(o);
    }
}
