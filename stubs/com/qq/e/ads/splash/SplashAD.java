/** Stand-in for the GDT ad network SDK (splash ad); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final SplashADListener listener;
    private boolean loaded;
    private int ecpm;

    public SplashAD(Context context, String posId, SplashADListener listener, int timeoutMillis) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int timeoutMillis,
                    Map<String, String> extra, View skipView, String token) {
        this(context, posId, listener, timeoutMillis);
    }

    public void fetchAdOnly() {
        GDTAdSdk.answer(() -> listener.onNoAD(new AdError(GDTAdSdk.NO_AD, "no ad")), () -> {
            loaded = true;
            ecpm = 100;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        });
    }

    /**
     * Only a static text view is added. No countdown runs, so onADTick and onADDismissed never
     * fire, unlike the SDK, which ticks and dismisses the splash when it ends.
     */
    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        TextView text = new TextView(container.getContext());
        text.setText("Placeholder ad");
        text.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(v -> listener.onADClicked());
        container.addView(text);
        listener.onADPresent();
        listener.onADExposure();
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
