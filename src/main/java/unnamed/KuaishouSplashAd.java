/*
 * Loads a Kuaishou splash ad through KsAdSDK's load manager and shows it as a Fragment in the
 * banner container from params. loadAfterInit requests the ad, wraps it in a Fragment whose
 * interaction callbacks go to the shared listener, and records its price. doShow later places that
 * Fragment into the container of an AppCompatActivity. removeFragment takes it out again when
 * showing ends, is skipped or fails. The price is stored divided by 100 and multiplied back for
 * the SDK at show time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.kuaishoucore.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 快手开屏广告
 */
public class KuaishouSplashAd extends KsRewardAdLoader {

    /**
     * Built on load and placed by doShow. It is null before a load succeeds and after destroy, and
     * then doShow and removeFragment do nothing.
     */
    public Fragment fragment;

    /**
     * Set by doShow so that removeFragment can reach the same activity later. It is weak so this
     * loader does not keep a closed activity alive.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Kept for the bid price set in doShow and for the reflection in getAdvertisersInformation,
     * which needs it non-null.
     */
    public KsSplashScreenAd splashAd;

    public KuaishouSplashAd(Context context, AdSource adSourceInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String appId) {
        super(context, adSourceInfo, positionConfigItem, listener, params, appId);
    }

    @Override
    public void loadAfterInit() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // A failed request moves on to the next source before the failure is recorded.
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + ksSplashScreenAd);
                // A success callback with a null ad is handled like an error: fallback and a
                // failure stat, with nothing stored.
                if (ksSplashScreenAd == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                    return;
                }
                // The Fragment is created here but not attached. Its callbacks forward events, and
                // all three end states (show error, show end, skip) detach it through
                // removeFragment.
                fragment = ksSplashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShowError(int i, String s) {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                        removeFragment();
                    }

                    @Override
                    public void onAdShowStart() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdShowEnd() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        removeFragment();
                    }

                    @Override
                    public void onSkippedAd() {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        removeFragment();
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {

                    }
                });
                splashAd = ksSplashScreenAd;
                // Divided by 100 for storage, so a price of 1500 is stored as 15.0. A zero or
                // negative price leaves the stored price unchanged.
                if (ksSplashScreenAd.getECPM() > 0) {
                    setCurADSourceEcpmPrice(Double.valueOf(ksSplashScreenAd.getECPM() / 100d));
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        // Nothing is shown, and no callback fires, if no Fragment is loaded, the activity is null
        // or destroyed, or the activity is not an AppCompatActivity, which this code needs for
        // getSupportFragmentManager.
        if (fragment != null && activity != null && !activity.isDestroyed()) {
            activityRef = new WeakReference<>(activity);
            if (activity instanceof AppCompatActivity) {
                if (curADSourceEcpmPrice != null && curADSourceEcpmPrice > 0 && splashAd != null) {
                    // Converts the stored price back; the int cast truncates, so 12.349 becomes
                    // 1234.
                    splashAd.setBidEcpm((int) (curADSourceEcpmPrice * 100));
                }
                int fragmentContainerId = params.getBannerContainer().getId();
                // The transaction needs a container id, and -1 means the view has none, so a fixed
                // resource id is assigned first. commitAllowingStateLoss lets the commit run even
                // after the activity has saved its state.
                if (fragmentContainerId == -1) {
                    params.getBannerContainer().setId(R.id.sceneadsdk_kuaishou_splash_id);
                    fragmentContainerId = params.getBannerContainer().getId();
                }
                ((AppCompatActivity) activity)
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(fragmentContainerId, fragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing fragment after the base cleanup makes later doShow and removeFragment calls do
        // nothing.
        super.destroy();
        fragment = null;
    }

    private void removeFragment() {
        // Removes the Fragment only while the weakly held activity still exists, is an
        // AppCompatActivity and is not destroyed.
        if (fragment != null && activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            if (activity instanceof AppCompatActivity && !activity.isDestroyed()) {
                ((AppCompatActivity) activity)
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Reads a private field of the runtime ad class by name and casts it to AdTemplate. It
        // returns the first entry of adInfoList, or null when the template is null or the list is
        // empty.
        Field templateField = splashAd.getClass().getDeclaredField(StringDecoder.decode(""));
        templateField.setAccessible(true);
        AdTemplate template = (AdTemplate) templateField.get(splashAd);
        return template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
