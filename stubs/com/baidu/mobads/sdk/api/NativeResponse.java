/** Stand-in for the Baidu ad network SDK (a loaded feed ad); not the real service, see BaiduNativeManager. */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeResponse {
    private final String image;

    NativeResponse(String image) {
        this.image = image;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getDesc() {
        return "A placeholder from the ad network stand-in";
    }

    public String getImageUrl() {
        return image;
    }

    public String getIconUrl() {
        return image;
    }

    public String getECPMLevel() {
        return "100";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /** The placeholder reports its exposure once registered, and a click on each click view. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        new Handler(Looper.getMainLooper()).post(listener::onADExposed);
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
