/** Stand-in for the GDT ad network SDK (banner view); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** A banner that shows a placeholder text when the stand-in fills. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private int ecpm;

    /**
     * The placement id is ignored here, whereas the real banner requests its ads for that
     * placement.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> extra, String token) {
        this(activity, posId, listener);
    }

    /**
     * Does nothing here, whereas the real banner reloads itself on this interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        GDTAdSdk.answer(() -> listener.onNoAD(new AdError(GDTAdSdk.NO_AD, "no ad")), () -> {
            TextView text = new TextView(getContext());
            text.setText("Placeholder ad");
            text.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
            text.setTextColor(Color.WHITE);
            text.setOnClickListener(v -> listener.onADClicked());
            addView(text);
            ecpm = 100;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ecpm > 0) {
            listener.onADExposure();
        }
    }

    public void destroy() {
        removeAllViews();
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
