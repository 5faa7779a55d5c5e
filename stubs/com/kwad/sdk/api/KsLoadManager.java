/** Stand-in for the Kuaishou ad network SDK (ad loader); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    KsContentPage loadContentPage(KsScene scene);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }
}
