/** Stand-in for the CSJ ad network SDK (self-render ad); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    Map<String, Object> getMediaExtraInfo();

    String getTitle();

    String getDescription();

    List<String> getImageUrls();

    void destroy();

    void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
