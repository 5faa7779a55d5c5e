/*
 * Fills the activity's outside ad card once its native ad loads: the description, the first image
 * and the ad tag. It then registers the card as the ad's view and records load and show events
 * tagged 18. This listener only prepares the content; the card is made visible by fadeOutAdLayout
 * in the activity. A failure logs the ad id and records status 0.
 */
package cn.pelvolix.search.ui.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelvolix.search.R;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import unnamed.AdListener;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * 外部广告监听器
 */
public class OutsideAdListener extends AdListener {
    private final SongCleanResultActivity activity;
    private final int position;
    private final String adId;

    public OutsideAdListener(SongCleanResultActivity activity, int position, String adId) {
        this.activity = activity;
        this.position = position;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded() {
        NativeAd nativeAd = SongCleanResultActivity.getOutsideAdLoader(activity).getNativeADData();
        if (nativeAd == null) {
            onAdFailed(StringDecoder.decode(""));
            return;
        }
        // Returns without tracking a show when the page is finishing or the card's text view is
        // not bound, so no view is touched after the activity has gone.
        if (activity.isDestroyed() || activity.isFinishing() || SongCleanResultActivity.getAdDescribe(activity) == null) {
            return;
        }
        SongCleanResultActivity.getAdDescribe(activity).setText(nativeAd.getDescription());

        // Only the first image URL is used. A null or empty list leaves whatever image the view
        // already had.
        if (nativeAd.getImageUrlList() != null && !nativeAd.getImageUrlList().isEmpty()) {
            String adImageUrl = (String) nativeAd.getImageUrlList().get(0);
            Glide.with(SongCleanResultActivity.getAdImage(activity)).load(adImageUrl).into(SongCleanResultActivity.getAdImage(activity));
        }

        // 设置广告标签
        ImageView tagImg = activity.findViewById(R.id.iv_outside_ad_tag);
        // The tag value is used as a drawable resource id. Zero or less means there is no tag, and
        // the tag view keeps its previous state.
        int adTagId = nativeAd.getAdTag();
        if (adTagId > 0) {
            tagImg.setImageResource(adTagId);
        }

        // 注册广告视图
        nativeAd.registerView((ViewGroup) SongCleanResultActivity.getAdLayout(activity), SongCleanResultActivity.getAdLayout(activity));
        EventTracker.trackAdEvent(position, StringDecoder.decode(""),
                "", adId, 1);
        EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1,
                adId, 18, "");
    }

    @Override
    public void onAdClicked() {
        EventTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), "");
        EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1,
                adId, 18, "");
    }

    @Override
    public void onAdFailed(String errorMsg) {
        super.onAdFailed(errorMsg);
        FileLogWriter.writeLog(TextBuilder.create(StringDecoder.decode("")).append(adId).toString());
        EventTracker.trackAdEvent(position, StringDecoder.decode(""),
                "", adId, 0);
    }
}
