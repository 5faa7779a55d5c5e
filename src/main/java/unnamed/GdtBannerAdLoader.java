/*
 * Loads a banner through the com.qq.e UnifiedBannerView, relays its callbacks to the shared
 * IAdListener and takes part in price bidding. startLoad needs an activity; it builds the view
 * with or without a bid token and starts the load. doShow later puts the view into the container
 * from AdWorkerParams. Win and loss prices go back to the view on exposure and in onEcpmResult.
 * getAdvertisersInformation reads the ad's JSON out of the view's private fields by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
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

public class GdtBannerAdLoader extends BiddingRewardLoader {
    /**
     * Guards onNoAD so the loss notice, the move to the next source and the failure stat happen at
     * most once per loader.
     */
    public boolean failed;
    /**
     * Created in startLoad and stays null when no activity was available; doShow and onEcpmResult
     * check for that.
     */
    public UnifiedBannerView bannerView;

    public GdtBannerAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener, AdWorkerParams adWorkerParams, String selfPositionId) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, selfPositionId);
    }

    @Override
    public void startLoad() {
        // Without an activity the view cannot be built, so the loader passes to the next source at
        // once and records the failure. The toast appears only in debug mode.
        if(activity == null) {
            String log = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, log);
            loadNext();
            loadFailStat(log);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + log, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener listener = new UnifiedBannerADListener() {
            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposure() {
                // A win price is reported only when this loader won the bid and the view exists.
                // The same cents value goes to the view and to sendWinNotice.
                if (bidWon && bannerView != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winEcpmCents);
                    bannerView.sendWinNotification(winEcpmCents);
                    sendWinNotice(winEcpmCents);
                }
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADReceive() {
                // bannerView is assigned before loadAD, so it is already set when this callback
                // runs. The eCPM and its level are stored before listeners hear about the load.
                setCurrentEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                String errorMsg = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + error.getErrorCode());
                if (!failed) {
                    sendLossNotice("", 0, 3);
                    loadNext();
                    loadFailStat(errorMsg);
                    failed = true;
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpenOverlay() {

            }

            @Override
            public void onADCloseOverlay() {

            }
        };

        // An empty bid token means a plain load; otherwise the five-argument constructor carries
        // the token.
        if (TextUtils.isEmpty(mBidToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, listener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, listener, null, mBidToken);
        }
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }


    @Override
    public void destroy() {
        super.destroy();
        LogUtils.logi(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void doShow(Activity activity) {
        if(bannerView == null) {
            return;
        }

        if (params != null && params.getBannerContainer() != null) {
            // The parent check keeps repeated doShow calls from adding the same view twice, which
            // ViewGroup.addView rejects for a child that already has a parent.
            if (bannerView.getParent() == null) {
                params.getBannerContainer().addView(bannerView);
                bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        bannerView.removeOnAttachStateChangeListener(this);
                        GdtBannerAdLoader.this.destroy();
                    }
                });
            }
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void onEcpmResult(String source, int ecpmCents) {
        if (bannerView != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + source + StringDecoder.decode("") + ecpmCents);
            bannerView.sendLossNotification(ecpmCents, 1, source);
        }
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        Field viewAdInfoField = bannerView.getClass().getDeclaredField(StringDecoder.decode(""));
        viewAdInfoField.setAccessible(true);
        Object adBaseViewContainer = viewAdInfoField.get(bannerView);

        Field baseViewContainerAdInfoField = adBaseViewContainer.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        baseViewContainerAdInfoField.setAccessible(true);
        Object baseViewContainerAd = baseViewContainerAdInfoField.get(adBaseViewContainer);

        Field adInfoField = baseViewContainerAd.getClass().getDeclaredField(StringDecoder.decode(""));
        adInfoField.setAccessible(true);
        Object baseViewAd = adInfoField.get(baseViewContainerAd);

        if (baseViewAd == null) {
            return null;
        }

        Field baseViewAdInfoField = baseViewAd.getClass().getDeclaredField(StringDecoder.decode(""));
        baseViewAdInfoField.setAccessible(true);
        Object bannerViewData = baseViewAdInfoField.get(baseViewAd);

        Field adInfoField2 = bannerViewData.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        adInfoField2.setAccessible(true);
        Object adInfo = adInfoField2.get(bannerViewData);

        Field adJSONObjectField = adInfo.getClass().getDeclaredField(StringDecoder.decode(""));
        adJSONObjectField.setAccessible(true);
        Object adJSONObject = adJSONObjectField.get(adInfo);

        Method getMsgMethod = adJSONObject.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) getMsgMethod.invoke(adJSONObject);

    }
}
