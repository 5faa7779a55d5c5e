/** Stand-in for the GDT ad network SDK (reward video); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

/** A reward video that, filled, "plays" at once: shown, completed, rewarded, closed. */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private int ecpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        GDTAdSdk.answer(() -> listener.onError(new AdError(GDTAdSdk.NO_AD, "no ad")), () -> {
            loaded = true;
            ecpm = 100;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /**
     * All callbacks fire at once in the same call and no video is shown, unlike the SDK, which
     * plays a full-screen video and reports completion, reward and close as they happen.
     */
    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }

    public boolean hasShown() {
        return shown;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
