/*
 * Wraps the ad SDK's NativeUnifiedADData as a NativeAd: the getters read title, description, icon
 * and images from it, and getAdvancedView creates a MediaView for ads of pattern type 2.
 * doRegister finds or inserts a NativeAdContainer and binds the clickable views. It forwards
 * exposure and clicks to notifyAdShow and notifyAdClick and errors to AdStatsReporter, then binds
 * video to the MediaView if one exists. getAdvancedView must therefore run before doRegister for
 * video to be bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯信息流广告
 */
public class TencentNativeAd extends NativeAd<NativeUnifiedADData> {

    /**
     * Computed once when the class loads; it gives the width and height of the proxy click view in
     * doRegister.
     */
    public static final int MARGIN_PX = PxUtils.dip2px(15);

    /**
     * Ids passed along with error messages to AdStatsReporter.
     */
    public final String adSlotId;
    public final String adUnitId;
    public final String adPlanId;

    /**
     * Set only by getAdvancedView; doRegister binds video to it only when it is non-null.
     */
    public MediaView mediaView;

    public TencentNativeAd(NativeUnifiedADData AdEntity, String adSlotId, String adUnitId, String adPlanId, IAdListener adListener) {
        super(AdEntity, adListener);
        this.adSlotId = adSlotId;
        this.adUnitId = adUnitId;
        this.adPlanId = adPlanId;

    }

    @Override
    public View getAdvancedView() {
        // 视频类型广告使用 MediaView
        if (mNativeAdObj.getAdPatternType() == 2) {
            if (mediaView == null) {
                // Built with the application context rather than the container's, and reused on
                // later calls.
                mediaView = new MediaView(SceneAdSdk.getApplication());
            }
            return mediaView;
        } else {
            return null;
        }
    }

    @Override
    public void unRegisterView() {

    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View triggerBtnView) {

        // Looks up a method on NativeAd that takes (ViewGroup, List) by reflection. Only when it
        // is missing does this overload wrap the single button in a list and call the list
        // overload itself; otherwise it does nothing.
        boolean methodExist = true;
        try {
            // getDeclaredMethod sees only methods declared directly on NativeAd, not inherited
            // ones.
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            methodExist = false;
            e.printStackTrace();
        }
        if (!methodExist) {
            LogUtils.logw(null, StringDecoder.decode(""));
            List<View> triggerBtnViews = new ArrayList<>();
            triggerBtnViews.add(triggerBtnView);
            doRegister(container, triggerBtnViews);
        }

    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> triggerBtnViews) {
        if (container == null) {
            if (triggerBtnViews != null && triggerBtnViews.size() > 0) {
                return;
            }
        }
        Context context = container.getContext();
        // An existing NativeAdContainer among the ancestors is reused as is; only when none is
        // found is a new one added, filling the container.
        NativeAdContainer nativeAdContainer = findNativeAdContainer(container);
        List<View> clickableViews = triggerBtnViews;
        if (nativeAdContainer == null) {
            nativeAdContainer = new NativeAdContainer(context);
            container.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //嵌入广告的容器里操作
            View docView = new View(context);
            // With a new container, the SDK's only clickable view is a small proxy view rather
            // than the caller's views. The first trigger button forwards its taps to the proxy, so
            // other buttons in the list get no click handling.
            clickableViews = new ArrayList<>();
            clickableViews.add(docView);

            nativeAdContainer.addView(docView, MARGIN_PX, MARGIN_PX);

            triggerBtnViews.get(0).setOnClickListener(clickedView -> {
                docView.performClick();
                // The auto-track helper still records the tap on the original button.
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
        }
        LogUtils.logi(null, StringDecoder.decode("") + triggerBtnViews.size());
        // Binds with null layout params, so the SDK gets the found or new container together with
        // the chosen clickable views.
        mNativeAdObj.bindAdToView(context, nativeAdContainer, null, clickableViews);
        mNativeAdObj.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyAdShow();
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onADError(AdError adError) {
                // Error code and message are joined into one string and reported with event type 1
                // and this ad's slot, unit and plan ids.
                String errorMsg = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                AdStatsReporter instance = AdStatsReporter.getInstance(SceneAdSdk.getApplication());
                instance.forwardAdEventFields(1, adSlotId, adUnitId, adPlanId, errorMsg);
            }

            @Override
            public void onADClicked() {
                notifyAdClick();
            }
        });

        if (mediaView != null) {
            // Video autoplays muted, and every media callback is empty, so video events are not
            // passed on.
            mNativeAdObj.bindMediaView(mediaView, new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(0).build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }
            });
        }
    }

    private NativeAdContainer findNativeAdContainer(ViewGroup container) {
        // Starts at the container's parent, not the container, and checks at most six ancestors (i
        // from 0 to 5). It stops early and returns null at the root.
        int lookUpDeep = 5;
        ViewParent parent = container.getParent();
        int i = 0;
        while (i <= lookUpDeep) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            }
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
            i++;
        }
        return null;
    }

    @Override
    public int getAdTag() {
        return 0;
    }

    @Override
    public String getTitle() {
        // Prefers the app name from the MIIT info when it is non-empty, and falls back to the ad
        // title.
        if (mNativeAdObj.getAppMiitInfo() != null && !StringUtil.isEmpty((mNativeAdObj.getAppMiitInfo().getAppName()))){
            return mNativeAdObj.getAppMiitInfo().getAppName();
        }
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getBtnText() {
        return StringDecoder.decode("");
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        // Filled on the first call and cached in mImageUrlList. When the image list is null or
        // empty, it holds just the single getImgUrl value.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<String> imgList = mNativeAdObj.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                mImageUrlList.addAll(imgList);
            } else {
                mImageUrlList.add(mNativeAdObj.getImgUrl());
            }
        }
        return mImageUrlList;
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.isAppAd();
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSource() {
        // Returns the raw title, so it can differ from getTitle when an app name is present.
        return mNativeAdObj.getTitle();
    }
}
