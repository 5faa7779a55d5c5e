/** Stand-in for the Kuaishou ad network SDK (interstitial ad); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity);

    int getECPM();

    void setBidEcpm(int ecpm);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }
}
