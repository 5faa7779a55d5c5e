/*
 * Loads and shows a full-screen video ad through TTAdNative inside the TtAdLoader flow.
 * loadAfterInit requests the ad. On failure it moves on to the next source and records the
 * failure; on success it keeps the ad, reports its price data, attaches download and interaction
 * listeners, and calls onAdLoaded. doShow does nothing while ttAd is null, so it only works after
 * a load has succeeded. The interaction listener lives in a field so doShow can attach it again
 * before showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class FullScreenVideoAdWrapper extends TtAdLoader {
    public TTFullScreenVideoAd ttAd;

    public FullScreenVideoAdWrapper(Context context, AdSource adData, PositionConfigBean.PositionConfigItem positionConfigBean, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adData, positionConfigBean, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public void loadAfterInit() {
        // The result comes back asynchronously through the listener below.
        createAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.loge(AD_LOG_TAG, this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);

                // 加载失败，加载下一个
                loadNext();

                // loadNext has already started the next source before this call records the
                // failure; the recorded text joins the error code and message.
                loadFailStat(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.logi(AD_LOG_TAG, this.toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                LogUtils.logi(AD_LOG_TAG, this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                ttAd = fullScreenVideoAd;
                // The price report reads the ad's media extra info right after the ad arrives and
                // before any listener is attached.
                reportEcpmPrice(ttAd.getMediaExtraInfo());
                ttAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告展示回调
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Shows the floating tip with the worker params' video tip text, or with
                        // an empty string when params is null; onVideoComplete hides it again.
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击回调
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭回调
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            // On close, onRewardFinish is reported before onAdClosed.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        //广告完成回调
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(application).hideTip();
                    }

                    @Override
                    public void onSkippedVideo() {
                        //广告跳过回调
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                ttAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if (adListener != null) {
                    // onAdLoaded fires only once ttAd and both listeners are set, so the listener
                    // can call show right away.
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        // Does nothing when no ad has loaded or the activity is null; the interaction listener is
        // set again before each show.
        if (ttAd != null && activity != null) {
            ttAd.setFullScreenVideoAdInteractionListener(interactionListener);
            ttAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * 获取广告主信息
     */
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Reads a declared field of the ad's runtime class by a decoded name, then calls a
        // declared no-argument method on that field's value and casts the result to JSONObject. A
        // missing member, a null ad or a result of another type ends in an exception thrown to the
        // caller.
        Field fieldTime = ttAd.getClass().getDeclaredField(StringDecoder.decode(""));
        // getDeclaredField finds fields of any visibility, but a non-public field can only be read
        // once access is switched on here.
        fieldTime.setAccessible(true);
        Object objTime = fieldTime.get(ttAd);
        Method stringBuildMethod = objTime.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) stringBuildMethod.invoke(objTime);
    }

    /**
     * Set by the load callback and reused by doShow; it stays null until a load succeeds.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
}
