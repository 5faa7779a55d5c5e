package com.obraren.sceneadsdk.adcore.ad.view.banner_render;

import android.view.View;
import android.view.ViewGroup;

/** Puts an ad's own view (its video) into the banner container of a native ad view. */
public class AdvancedBannerRender {

    private final ViewGroup container;

    public AdvancedBannerRender(ViewGroup container) {
        this.container = container;
    }

    /** Replaces what the container shows with the ad's view; nothing when the ad has none. */
    public void render(View advancedView) {
        if (container == null || advancedView == null) {
            return;
        }
        if (advancedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) advancedView.getParent()).removeView(advancedView);
        }
        container.removeAllViews();
        container.addView(advancedView);
    }
}
