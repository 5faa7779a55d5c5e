/** Stand-in for the GDT ad network SDK (interstitial ad); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** An interstitial that, filled and shown, opens, is seen and closes at once. */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private int ecpm;

    /**
     * The activity and placement id are ignored here, whereas the real ad requests its ads for
     * that placement.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        GDTAdSdk.answer(() -> listener.onNoAD(new AdError(GDTAdSdk.NO_AD, "no ad")), () -> {
            loaded = true;
            ecpm = 100;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        if (loaded && mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        show(activity);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void destroy() {
        loaded = false;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    /**
     * Does nothing here, whereas the real SDK reports bidding outcomes to the ad network.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
