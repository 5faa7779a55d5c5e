/** Stand-in for the Kuaishou ad network SDK (reward video ad); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    int getECPM();

    void setBidEcpm(int ecpm);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }
}
