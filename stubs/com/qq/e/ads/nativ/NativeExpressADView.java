/** Stand-in for the GDT ad network SDK (template ad view); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

/** A rendered template ad: a placeholder text. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    /**
     * The price is fixed at 100 here, whereas the SDK gives the eCPM the network bid for the
     * loaded ad.
     */
    private final int ecpm = 100;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            public int getECPM() {
                return ecpm;
            }

            public String getECPMLevel() {
                return String.valueOf(ecpm);
            }
        };
    }

    public void render() {
        TextView text = new TextView(getContext());
        text.setText("Placeholder ad");
        text.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(v -> listener.onADClicked(this));
        addView(text);
        post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        removeAllViews();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
