/** Stand-in for the Kuaishou ad network SDK (splash ad); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsSplashScreenAd {
    Fragment getFragment(SplashScreenAdInteractionListener listener);

    int getECPM();

    void setBidEcpm(int ecpm);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
