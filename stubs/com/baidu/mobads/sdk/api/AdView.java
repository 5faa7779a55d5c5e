/** Stand-in for the Baidu ad network SDK (banner view); not the real service, see BaiduNativeManager. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;

/** A banner: once attached it answers "no ad", or with a test's fill a placeholder text. */
public class AdView extends FrameLayout {
    private AdViewListener listener;

    public AdView(Context context, String placeId) {
        super(context);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener == null) {
            return;
        }
        BaiduNativeManager.answer(() -> listener.onAdFailed("no ad"), () -> {
            TextView text = new TextView(getContext());
            text.setText("Placeholder ad");
            text.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
            text.setTextColor(Color.WHITE);
            text.setOnClickListener(v -> listener.onAdClick(new JSONObject()));
            addView(text);
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
