package com.obraren.sceneadsdk.adcore.core;

import android.view.ViewGroup;

/** What a screen hands to its ad position: the container that banner, feed and splash ads are put in. */
public class AdWorkerParams {

    private ViewGroup bannerContainer;
    private int[] drawVideoBtnColors;
    private int drawVideoBtnTextColor;
    private String videoTips;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    /** Colours of a draw-video ad's button, or null for its own. */
    public int[] getDrawVideoBtnColors() {
        return drawVideoBtnColors;
    }

    /** Text colour of a draw-video ad's button, 0 for its own. */
    public int getDrawVideoBtnTextColor() {
        return drawVideoBtnTextColor;
    }

    /** The tip shown over a full-screen video ad, or null for none. */
    public String getVideoTips() {
        return videoTips;
    }
}
