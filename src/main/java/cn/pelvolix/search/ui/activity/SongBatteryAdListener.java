package cn.pelvolix.search.ui.activity;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import unnamed.AdListener;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.StringDecoder;

public class SongBatteryAdListener extends AdListener {
    public final SongBatteryActivity activity;
    public final int adCode;
    public final String positionId;
    public final int clickType;

    public SongBatteryAdListener(SongBatteryActivity activity, int adCode, String positionId,
                                 int clickType) {
        this.activity = activity;
        this.adCode = adCode;
        this.positionId = positionId;
        this.clickType = clickType;
    }

    @Override
    public void onAdLoaded() {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        final NativeAd nativeAd = SongBatteryActivity.getBannerAdWorker(activity).getNativeADData();
        if (nativeAd != null) {
            SongBatteryActivity.showNativeAdFor(activity, nativeAd);
            EventTracker.trackAdLoad(adCode, StringDecoder.decode(""), "", positionId, 1);
            EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, positionId, clickType, "");
        } else {
            onAdFailed(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        super.onAdFailed(errorMsg);

        SongBatteryActivity.releaseBannerAdFor(activity);
        EventTracker.trackAdLoad(adCode, StringDecoder.decode(""), "", positionId, 0);
        FileLogWriter.writeLog(StringDecoder.decode("") + positionId);
    }

    @Override
    public void onAdClicked() {
        EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, positionId, clickType, "");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SongBatteryActivity.releaseBannerAdFor(activity);
    }
}
