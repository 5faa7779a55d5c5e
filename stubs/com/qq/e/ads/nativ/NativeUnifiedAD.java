/** Stand-in for the GDT ad network SDK (self-render ad loader); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedAD {
    private final Context context;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(int count) {
        GDTAdSdk.answer(() -> listener.onNoAD(new AdError(GDTAdSdk.NO_AD, "no ad")), () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new Placeholder(GDTAdSdk.placeholderImage(context)));
            }
            listener.onADLoaded(ads);
        });
    }

    /** The placeholder ad: an image ad whose bound views report exposure and clicks. */
    private static class Placeholder implements NativeUnifiedADData {
        private final String image;
        private NativeADEventListener eventListener;

        Placeholder(String image) {
            this.image = image;
        }

        /**
         * A fixed price of 100 stands in for the bid that the network would return.
         */
        public int getECPM() {
            return 100;
        }

        public String getECPMLevel() {
            return "100";
        }

        public void sendWinNotification(int price) {
        }

        public void sendLossNotification(int price, int reason, String winner) {
        }

        public void destroy() {
        }

        public void resume() {
        }

        public AppMiitInfo getAppMiitInfo() {
            return null;
        }

        public int getAdPatternType() {
            return 1;
        }

        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                                 List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
            // Exposure is posted once, right after binding. The SDK instead reports it when the ad
            // actually becomes visible on screen.
            container.post(() -> {
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            });
        }

        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        /**
         * Nothing is played and the media listener is never called, while the SDK plays the ad's
         * video in the given MediaView.
         */
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }

        public String getTitle() {
            return "Placeholder ad";
        }

        public String getDesc() {
            return "A placeholder from the ad network stand-in";
        }

        public String getIconUrl() {
            return image;
        }

        public List<String> getImgList() {
            return Collections.singletonList(image);
        }

        public String getImgUrl() {
            return image;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
