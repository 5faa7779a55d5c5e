/** Stand-in for the Baidu ad network SDK (feed ad loader); not the real service, see BaiduNativeManager. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * The ad service is not rebuilt: a load answers asynchronously on the main looper with "no ad"
 * (onNoAd), unless a test has called {@link #setFillForTests}, when it answers with a placeholder ad.
 * The same switch makes the banner {@link AdView} fill.
 */
public class BaiduNativeManager {

    public static final int NO_AD = 3040;
    private static boolean fill;
    private final Context context;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
    }

    public static void setFillForTests(boolean value) {
        fill = value;
    }

    static void answer(Runnable noAd, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noAd);
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        answer(() -> listener.onNoAd(NO_AD, "no ad"),
                () -> listener.onNativeLoad(Collections.singletonList(new NativeResponse(
                        com.qq.e.comm.managers.GDTAdSdk.placeholderImage(context)))));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onNoAd(int code, String message);
    }
}
