/*
 * Loads and shows a full-screen video ad through TTAdNative for one ad position, and passes the
 * SDK's events on to the shared IAdListener. loadAfterInit builds an AdSlot from positionId. When
 * a load succeeds, it stores the ad in videoAd, reports its eCPM and attaches download and
 * interaction listeners, and only then signals onAdLoaded. When a load fails, it calls loadNext
 * and records the failure. doShow plays the stored ad, so it does nothing until a load has
 * succeeded, and destroy drops the reference. getAdvertisersInformation reads data out of the
 * loaded ad by reflection.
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
 * @desc : 头条全屏业务实现类
 */
public class FullScreenInteractionAdWorker extends TtAdLoader {

    //头条全屏视频广告
    public TTFullScreenVideoAd videoAd;

    public FullScreenInteractionAdWorker(Context context,
                                    AdSource adSource,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    IAdListener adListener,
                                    AdWorkerParams params,
                                    String sceneAdId)
    {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public boolean isVideo() {
        return false;
    }


    @Override
    public void destroy() {
        // The base class cleans up first. Clearing videoAd afterwards makes doShow do nothing
        // until a new load stores another ad.
        super.destroy();
        if(videoAd != null){
            videoAd = null;
        }
    }

    @Override
    public void doShow(Activity activity) {
        // videoAd is null before onFullScreenVideoAdLoad has run and after destroy, and showing
        // needs an Activity. The ad is shown with the GAME_GIFT_BONUS scene constant and no scene
        // description.
        if (videoAd != null && activity != null) {
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Classed as an interstitial source for the framework, not as a reward source.
        return AdSourceType.INTERACTION;
    }

    @Override
    public void loadAfterInit() {
        // Asks for a 500 by 500 express view, allows deep links and fixes vertical orientation;
        // positionId is the code id that the SDK knows the slot by.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative ttAdNative = createAdNative();
        // loadFullScreenVideoAd returns at once, and the outcome arrives later through this
        // listener's callbacks.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.loge(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // loadNext runs before the failure statistic is recorded, and the code and message
                // are joined into one string for loadFailStat.
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                // The ad is stored before any listener is set, so doShow and
                // getAdvertisersInformation can use it from here on.
                videoAd = ttFullScreenVideoAd;

                // The ad's media extra info goes to reportEcpmPrice before the caller hears of the
                // load.
                reportEcpmPrice(videoAd.getMediaExtraInfo());

                // Download events go to an AdDownloadListener that is given this worker.
                videoAd.setDownloadListener(new AdDownloadListener(FullScreenInteractionAdWorker.this));

                // SDK events map onto IAdListener: show goes to onAdShowed, bar click to
                // onAdClicked, close to onRewardFinish then onAdClosed, completion to
                // onVideoFinish, and skip to onSkippedVideo. Each forward first checks that
                // adListener is not null.
                videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if(adListener != null){
                            adListener.onAdShowed();
                        }

                        //浮层，播放状态显示
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if(adListener != null){
                            // onRewardFinish is sent before onAdClosed. This class never sends
                            // onStimulateSuccess.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Only completion hides the play-state tip that onAdShow put up.
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }

                        // 播放状态隐藏
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                        if(adListener != null){
                            adListener.onSkippedVideo();
                        }
                    }
                });

                // onAdLoaded comes last, after the ad is stored and its listeners attached, so a
                // caller that shows at once finds everything in place.
                if(adListener != null){
                    adListener.onAdLoaded();
                }
            }

            // This overload is left empty; the no-argument overload below only logs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode(""));
            }
        });
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads a private field of the ad object by reflection, calls a no-argument method
        // declared on that field's value, and casts the result to JSONObject. A loaded ad is
        // needed: with videoAd null the first call throws NullPointerException, and a missing
        // field or method surfaces as a reflection exception through throws Throwable.
        Field field =  videoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object obj = field.get(videoAd);
        Method method = obj.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(obj);
    }
}
