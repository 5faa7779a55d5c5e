/*
 * Loads one native express ad through the com.qq.e SDK and later inserts its view into the banner
 * container that params supplies. startLoad builds a listener whose callbacks pass clicks, closes,
 * exposures and loads on to adListener and store the eCPM from the ad's bound data. When nothing
 * comes back, the callbacks fall through to loadNext. Bidding results go back to the SDK: a won
 * bid sends a win notification on exposure, while onEcpmResult sends a loss notification to the
 * view. doShow relies on onADLoaded having run first, since it does nothing while
 * nativeExpressAdView is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class GdtNativeExpressAdWorker extends BiddingRewardLoader {

    /**
     * 当前广告view
     */
    public NativeExpressADView nativeExpressAdView;


    public GdtNativeExpressAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {
        // The parent check keeps the view from being added a second time, since ViewGroup.addView
        // rejects a child that already has a parent. A missing view, params or container makes the
        // call a no-op.
        if (nativeExpressAdView != null && nativeExpressAdView.getParent() == null && params != null) {
            ViewGroup adContainer = params.getBannerContainer();
            if (adContainer != null) {
                nativeExpressAdView.render();
                adContainer.addView(nativeExpressAdView);
                // The lambda reads the field when it runs, not when it is created, so it destroys
                // whatever view the field holds at that moment and skips the call if the field has
                // become null.
                Runnable runnable = () -> {
                    if (nativeExpressAdView != null) {
                        nativeExpressAdView.destroy();
                    }
                };
                ViewReleaseHelper.register(params.getBannerContainer(), runnable);
            }
        }
    }

    @Override
    public void startLoad() {

        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // 点击了广告
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // 广告被用户关闭
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                //广告被用户曝光展示
                if (bidWon && nativeExpressAdView != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                    nativeExpressAdView.sendWinNotification(winEcpmCents);
                    sendWinNotice(winEcpmCents);
                }
                // 广告被用户曝光展示
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                // A null or empty list counts as a failed load. Unlike onNoAD, it moves on through
                // loadNext without a loss notice or a failure stat.
                if (adList == null || adList.isEmpty()) {
                    loadNext();
                    return;
                }
                // Only the first view is kept, which matches the single ad requested by loadAD(1).
                nativeExpressAdView = adList.get(0);
                AdData adData = nativeExpressAdView.getBoundData();
                if (adData != null) {
                    // The price is stored before loadSucceed is set and adListener.onAdLoaded is
                    // called, so it is already in place for both. With no bound data, the current
                    // eCPM is left unchanged.
                    setCurrentEcpm(adData.getECPM(), adData.getECPMLevel());
                }
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                // The loss notice carries an empty price and fail type 3. After moving to the next
                // source, the failure stat records the SDK error code and message joined with a
                // decoded string.
                sendLossNotice("", 0, 3);
                loadNext();
                String errorMsg = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                loadFailStat(errorMsg);
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }
        };

        NativeExpressAD nativeExpressAD;
        // The SDK receives the activity when one is set and falls back to the application
        // otherwise.
        ContextWrapper contextWrapper = activity == null ? application : activity;
        // With no bid token a plain request is made. Otherwise the token is passed to the
        // constructor, so the request is tied to that bid. Both paths use full width with
        // automatic height.
        if (TextUtils.isEmpty(mBidToken)) {
            nativeExpressAD = new NativeExpressAD(contextWrapper, new com.qq.e.ads.nativ.ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), positionId, listener);
        } else {
            nativeExpressAD = new NativeExpressAD(contextWrapper, new com.qq.e.ads.nativ.ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), positionId, listener, mBidToken);
        }


        // 设置视频播放选项
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());

        // 请求一条广告
        nativeExpressAD.loadAD(1);
    }


    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Walks private members by reflection in this order: a field declared on the view's class,
        // then a field declared two superclasses above that object's class, then a field on that
        // value. Finally it invokes a no-argument declared method and returns its JSONObject. A
        // missing member throws, and the Throwable reaches the caller.
        Field mUnifiedNativeAd = nativeExpressAdView.getClass().getDeclaredField(StringDecoder.decode(""));
        mUnifiedNativeAd.setAccessible(true);
        Object mUnifiedNativeAdO = mUnifiedNativeAd.get(nativeExpressAdView);

        Class<?> classNative = mUnifiedNativeAdO.getClass().getSuperclass().getSuperclass();
        if (classNative == null) return null;
        Field field = classNative.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object value = field.get(mUnifiedNativeAdO);

        Field mNative = value.getClass().getDeclaredField(StringDecoder.decode(""));
        mNative.setAccessible(true);
        Object mNativeO = mNative.get(value);

        Method method = mNativeO.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) method.invoke(mNativeO);
    }

    @Override
    public void onEcpmResult(String price, int failType) {
        // Loss notices are sent only for a loaded view. They pass failType, the constant 1 and the
        // price string unchanged.
        if (nativeExpressAdView != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + price + StringDecoder.decode("") + failType);
            nativeExpressAdView.sendLossNotification(failType, 1, price);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
