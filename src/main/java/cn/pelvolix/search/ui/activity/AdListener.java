/*
 * Fills the result screen's native ad views when one ad request completes, and reports its load,
 * show and click events. On load it copies the ad's description, first image and tag into the
 * activity's views, registers the ad layout for clicks and makes the layout visible. On failure or
 * close it has the activity destroy its ad worker. The ad type, position id and index given at
 * construction are reused in the tracking calls.
 */
package cn.pelvolix.search.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelvolix.search.R;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.SimpleAdListener;
import unnamed.StringDecoder;

public class AdListener extends SimpleAdListener {

    private final SongBatteryResultActivity activity;
    private final int adType;
    private final String adPosId;
    private final int adPositionIndex;

    public AdListener(SongBatteryResultActivity activity, int adType, String adPosId, int adPositionIndex) {
        this.activity = activity;
        this.adType = adType;
        this.adPosId = adPosId;
        this.adPositionIndex = adPositionIndex;
    }

    @Override
    public void onAdClicked() {
        // A click is only tracked, with fixed values 5 and 1 plus this listener's position id and
        // index; no view changes here.
        EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, adPosId, adPositionIndex, "");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // After this, getAdLoader() returns null until loadAd runs again.
        activity.releaseAdLoader();
    }

    @Override
    public void onAdFailed(String msg) {
        super.onAdFailed(msg);
        activity.releaseAdLoader();
        // The final 0 marks a failed load; onAdLoaded reports 1 for the same ad type and position.
        EventTracker.trackAdLoad(this.adType, StringDecoder.decode(""), "", adPosId, 0);
        FileLogWriter.writeLog(StringDecoder.decode("") + adPosId);
    }

    @Override
    public void onAdLoaded() {
        // All view work is skipped once the activity is closing, leaving the worker for onDestroy
        // to release.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            NativeAd nativeAdData = activity.getAdLoader().getNativeADData();
            if (nativeAdData == null) {
                // A load with no native data counts as a failure, so the worker is released and
                // the failure tracked.
                onAdFailed(StringDecoder.decode(""));
            } else {
                activity.getAdLayout().setVisibility(View.VISIBLE);
                activity.getCompleteAdCloseButton().setVisibility(View.VISIBLE);
                activity.getAdDescribeView().setText(nativeAdData.getDescription());
                String imageUrl;
                // Only the first image URL is used; with a null or empty list the image view keeps
                // what the layout gave it.
                if (nativeAdData.getImageUrlList() != null && !nativeAdData.getImageUrlList().isEmpty()) {
                    imageUrl = (String) nativeAdData.getImageUrlList().get(0);
                    Glide.with(activity.getAdImageView()).load(imageUrl).into(activity.getAdImageView());
                }
                ImageView tagView = activity.findViewById(R.id.iv_outside_ad_tag);
                int adTag = nativeAdData.getAdTag();
                // A tag of zero or less means no tag image, so the tag view keeps its layout
                // default.
                if (adTag > 0) {
                    tagView.setImageResource(adTag);
                }
                // The ad layout is passed as both container and clickable view, so the whole
                // layout takes clicks for the ad.
                nativeAdData.registerView((ViewGroup) activity.getAdLayout(), activity.getAdLayout());
                // The same handler was already set in initView; onClick hides the ad layout for
                // this button.
                activity.getCompleteAdCloseButton().setOnClickListener(activity);
                EventTracker.trackAdLoad(this.adType, StringDecoder.decode(""), "", adPosId, 1);
                EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, adPosId, adPositionIndex, "");
            }
        }
    }
}
