/*
 * Reacts to the ad that loadListAd requests when cleaning starts, and places it in the bottom ad
 * area that is shared with BottomAdListener. When the ad loads, it reads the native ad from the
 * activity's list ad loader, shrinks the clean list to make room, fills the bottom views and
 * records load and show events. When the ad fails, it logs the ad id, gives the list its full
 * height back and records status 0 instead of 1. It reaches every view and loader through
 * SongCleanResultActivity's static accessors.
 */
package cn.pelvolix.search.ui.activity;

import android.view.View;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import unnamed.AdListener;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * 底部广告布局监听器
 */
public class BottomAdLayoutListener extends AdListener {
    private final SongCleanResultActivity activity;
    private final int position;
    private final String adId;

    public BottomAdLayoutListener(SongCleanResultActivity activity, int position, String adId) {
        this.activity = activity;
        this.position = position;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded() {
        // loadListAd assigns listAdLoader before it calls load(), so the field is set when this
        // callback arrives. A null ad goes through onAdFailed, so the layout is collapsed and a
        // failure is recorded.
        NativeAd nativeAd = SongCleanResultActivity.getListAdLoader(activity).getNativeADData();
        if (nativeAd == null) {
            onAdFailed(StringDecoder.decode(""));
            return;
        }
        // The layout is switched first: the clean list becomes 120dp tall and is re-anchored to
        // the ad space. Only then does showBottomAd fill in the content.
        SongCleanResultActivity.setBottomAdVisible(activity, true);
        SongCleanResultActivity.showBottomAd(activity, nativeAd);
        EventTracker.trackAdEvent(position, StringDecoder.decode(""),
                "", adId, 1);
        EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1,
                adId, 22, "");
    }

    @Override
    public void onAdClicked() {
        EventTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), "");
        EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1,
                adId, 22, "");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SongCleanResultActivity.getBottomAdLayout(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdFailed(String errorMsg) {
        super.onAdFailed(errorMsg);
        FileLogWriter.writeLog(TextBuilder.create(StringDecoder.decode("")).append(adId).toString());
        SongCleanResultActivity.setBottomAdVisible(activity, false);
        EventTracker.trackAdEvent(position, StringDecoder.decode(""),
                "", adId, 0);
    }
}
