/** Stand-in for the Kuaishou ad network SDK (feed ad); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    View getFeedView(Context context);

    void setBidEcpm(int ecpm);

    void setAdInteractionListener(AdInteractionListener listener);

    int getECPM();

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
