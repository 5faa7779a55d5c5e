/** Stand-in for the Kuaishou ad network SDK (ad loader); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    KsContentPage loadContentPage(KsScene scene);

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
