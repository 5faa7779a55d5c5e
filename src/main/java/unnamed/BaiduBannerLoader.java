/*
 * Loads a banner ad into the container supplied by the worker params and forwards the SDK's
 * lifecycle callbacks to adListener. loadAfterInit needs a non-null banner container. It builds an
 * AdView for positionId, sets the listener, then adds the view to the container hidden. onAdReady
 * reports the load, and doShow later makes the container visible. On failure the view is removed,
 * the failure is recorded and loading moves to the next source, and failureHandled keeps that path
 * to one run per loader instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 百度横幅广告加载器
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {

    /**
     * Created in loadAfterInit; it stays null if that method returned early because no container
     * was set, which is why destroy checks it.
     */
    public AdView adView;
    /**
     * Set by the first onAdFailed and never reset here, so later failures of the same loader only
     * log.
     */
    public final AtomicBoolean failureHandled = new AtomicBoolean(false);

    public BaiduBannerLoader(Context context,
                             AdSource adController,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener,
                             AdWorkerParams params,
                             String sdkAdSourceId) {
        super(context, adController, positionConfigItem, adListener, params, sdkAdSourceId);
    }

    @Override
    public boolean isSupportCache() {
        // Reports that this loader's ads cannot be cached; its AdView is attached to the params'
        // container during loading rather than held separately.
        return false;
    }

    @Override
    public void loadAfterInit() {
        // Without a container there is nowhere to attach the view, so loading stops after a log
        // and a debug toast; no adListener callback or loadNext call is made in this branch.
        if (params.getBannerContainer() == null) {
            final String msg = StringDecoder.a("");
            LogUtils.loge(AD_LOG_TAG, msg);
            debugToast(msg);
            return;
        }

        adView = new AdView(context, positionId);

        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));

                // adListener may be null; each forwarding callback checks it before use.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));

                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.a("") + reason);

                // getAndSet makes the view removal, fail statistic and fallback run only once,
                // even if the SDK reports failure more than once.
                if (failureHandled.getAndSet(true)) {
                    return;
                }

                // Detaches the failed view so the container does not keep it while the next source
                // loads.
                params.getBannerContainer().removeView(adView);

                loadFailStat(reason);
                // Runs after loadFailStat, so the failure is recorded before control passes to the
                // next ad source.
                loadNext();
            }

            @Override
            public void onAdSwitch() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.a(""));

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        addAdViewToContainer();
    }

    private void addAdViewToContainer() {
        // The container stays hidden while the ad loads; only doShow makes it visible.
        params.getBannerContainer().setVisibility(View.GONE);
        params.getBannerContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void doShow(Activity activity) {
        // Only changes visibility, because the view was already added to the container during
        // loading.
        params.getBannerContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; the AdView is then released only if it was created.
        super.destroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
