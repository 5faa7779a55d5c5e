/*
 * Loads one unified native ad from the com.qq.e SDK for a bidding loader, wraps it in a
 * TencentNativeAd for rendering, and reports bid outcomes back to the SDK. startLoad keeps the
 * first returned ad in unifiedAd, which the show, lifecycle, win, loss and advertiser-information
 * paths all read later. An empty result or an error passes control to the next source through
 * loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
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

/**
 * 广点通原生广告
 */

public class GdtNativeAdLoader extends BiddingRewardLoader {

    public NativeUnifiedADData unifiedAd;

    public GdtNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {
        if (nativeAdData != null) {
            // The listener is replaced before rendering so that the win notice is tied to the
            // moment of display. When nativeAdData is null, renderNativeView still runs.
            nativeAdData.setAdListener(new AdShowListener(adListener, null){
                @Override
                public void onAdShowed() {
                    // A win is reported only when this loader won the bid and an ad was loaded.
                    // The same winEcpmCents goes to the SDK and to sendWinNotice before the base
                    // listener is told the ad showed.
                    if (bidWon && unifiedAd != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                        unifiedAd.sendWinNotification(winEcpmCents);
                        sendWinNotice(winEcpmCents);
                    }

                    super.onAdShowed();
                }
            });
        }
        renderNativeView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (unifiedAd != null) {
            unifiedAd.resume();
        }
    }

    @Override
    public AdRenderResult wrapperRender(AdRenderResult result) {
        if (result instanceof NativeAppInfoRender) {
            fillAppInfo((NativeAppInfoRender)result);
        }
        return super.wrapperRender(result);
    }

    @Override
    public void startLoad() {
        NativeUnifiedAD nativeUnifiedAD;
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as no fill and moves on to the next source, without
                // the loss notice that onNoAD sends.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    return;
                }
                //加载成功后，会给业务返回一个NativeUnifiedADData的集合
                unifiedAd = list.get(0);
                // The eCPM is recorded before loadSucceed and onAdLoaded, so listeners reacting to
                // the load can already read the price.
                setCurrentEcpm(unifiedAd.getECPM(), unifiedAd.getECPMLevel());
                nativeAdData = new TencentNativeAd(unifiedAd, sceneAdId, getSource().getSourceType(), positionId, adListener);
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                sendLossNotice("", 0, 3);
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }
        };
        // Without a bid token the ad is requested plainly; with one, the token is also passed to
        // the SDK constructor. Only one ad is requested, which matches onADLoaded reading only
        // index 0.
        if (TextUtils.isEmpty(mBidToken)) {
            nativeUnifiedAD = new NativeUnifiedAD(application, positionId, listener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(application, positionId, listener, mBidToken);
        }
        //加载广告
        int count = 1; //一次拉取广告的数量
        nativeUnifiedAD.loadData(count);
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // Follows two private fields by reflection starting from unifiedAd, then calls a
        // no-argument method declared on the superclass of the innermost object and casts its
        // result to JSONObject. A null unifiedAd, a missing member or a different result type is
        // thrown to the caller.
        Field unifiedNativeAdField = unifiedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        unifiedNativeAdField.setAccessible(true);
        Object unifiedNativeAd = unifiedNativeAdField.get(unifiedAd);

        Field unifiedNativeAdDataField = unifiedNativeAd.getClass().getDeclaredField(StringDecoder.decode(""));
        unifiedNativeAdDataField.setAccessible(true);
        Object o = unifiedNativeAdDataField.get(unifiedNativeAd);

        Method method = o.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));
        Object invoke = method.invoke(o);
        return (JSONObject) invoke;
    }

    @Override
    public void onEcpmResult(String bestWinBidder, int winnerEcpm) {
        // A loss is sent to the SDK only when an ad was loaded, and it passes along the winning
        // bidder and its price.
        if (unifiedAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + bestWinBidder + StringDecoder.decode("") + winnerEcpm);
            unifiedAd.sendLossNotification(winnerEcpm, 1, bestWinBidder);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    public void fillAppInfo(NativeAppInfoRender nativeAd) {
        // Copies the four app detail values only when the ad carries app info; otherwise the
        // render keeps whatever values it already had.
        if (unifiedAd != null && unifiedAd.getAppMiitInfo() != null) {
            nativeAd.setVersionName(unifiedAd.getAppMiitInfo().getVersionName());
            nativeAd.setAuthorName(unifiedAd.getAppMiitInfo().getAuthorName());
            nativeAd.setPrivacyAgreement(unifiedAd.getAppMiitInfo().getPrivacyAgreement());
            nativeAd.setPermissionsUrl(unifiedAd.getAppMiitInfo().getPermissionsUrl());
        }
    }
}
