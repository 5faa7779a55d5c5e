/** Stand-in for the CSJ ad network SDK (entry point); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad service is not rebuilt: every load answers asynchronously on the main looper with "no ad"
 * (onError), unless a test has called {@link #setFillForTests}, when it answers with a plain placeholder
 * ad (a title, a description and a solid image).
 */
public class TTAdSdk {

    public static final int NO_AD = 20001;
    private static boolean fill;

    public static void setFillForTests(boolean value) {
        fill = value;
    }

    public static TTAdManager getAdManager() {
        return context -> new Native(context);
    }

    /**
     * The fill flag is read when a load is called, and the answer comes on a later main-looper
     * turn. No request is made, and the slot is ignored, unlike the real SDK, which requests an ad
     * for the slot's code id.
     */
    private static void answer(Runnable noAd, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noAd);
    }

    public interface TTAdManager {
        TTAdNative createAdNative(Context context);
    }

    private static final class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"),
                    () -> listener.onNativeExpressAdLoad(new ArrayList<>(Collections.singletonList(new Placeholder(context)))));
        }

        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"), () -> {
                Placeholder ad = new Placeholder(context);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }

        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"), () -> {
                Placeholder ad = new Placeholder(context);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"),
                    () -> listener.onNativeAdLoad(Collections.singletonList(new Placeholder(context))));
        }

        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"),
                    () -> listener.onFeedAdLoad(Collections.singletonList(new Placeholder(context))));
        }

        public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
            answer(() -> listener.onError(NO_AD, "no ad"),
                    () -> listener.onDrawFeedAdLoad(Collections.singletonList(new Placeholder(context))));
        }
    }

    /**
     * The placeholder ad, of every kind: shown, it reports show, completion, reward and close at once;
     * its registered views report show and clicks.
     */
    private static final class Placeholder implements TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd,
            TTFeedAd, TTDrawFeedAd {
        private final View view;
        private final String image;
        private ExpressAdInteractionListener expressListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;
        private RewardAdInteractionListener rewardListener;

        Placeholder(Context context) {
            view = new View(context);
            view.setBackgroundColor(0xFF3F7FBF);
            image = com.qq.e.comm.managers.GDTAdSdk.placeholderImage(context);
        }

        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        public String getTitle() {
            return "Placeholder ad";
        }

        public String getDescription() {
            return "A placeholder from the ad network stand-in";
        }

        public List<String> getImageUrls() {
            return new ArrayList<>(Collections.singletonList(image));
        }

        /**
         * The download listener, dislike callback, interrupt and download-activity setters, and
         * destroy all do nothing here.
         */
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            expressListener = listener;
        }

        public void render() {
            if (expressListener != null) {
                new Handler(Looper.getMainLooper()).post(() -> expressListener.onRenderSuccess(view, 350, 350));
            }
        }

        public void showInteractionExpressAd(Activity activity) {
            if (expressListener != null) {
                expressListener.onAdShow(view, 1);
            }
        }

        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        /**
         * Plays nothing: show, completion and close are reported at once, in that order, where a
         * real ad reports them as its video runs.
         */
        public void showFullScreenVideoAd(Activity activity) {
            if (fullScreenListener != null) {
                fullScreenListener.onAdShow();
                fullScreenListener.onVideoComplete();
                fullScreenListener.onAdClose();
            }
        }

        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            showFullScreenVideoAd(activity);
        }

        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        public void showRewardVideoAd(Activity activity) {
            if (rewardListener != null) {
                rewardListener.onAdShow();
                rewardListener.onVideoComplete();
                // Reports a verified reward at once, without any video being watched.
                rewardListener.onRewardVerify(true, 1, "", 0, "");
                rewardListener.onAdClose();
            }
        }

        public void setCanInterruptVideoPlay(boolean value) {
        }

        public void setActivityForDownloadApp(Activity activity) {
        }

        public void destroy() {
        }

        public void registerViewForInteraction(ViewGroup container, View clickView, TTNativeAd.AdInteractionListener listener) {
            clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
        }
    }
}
