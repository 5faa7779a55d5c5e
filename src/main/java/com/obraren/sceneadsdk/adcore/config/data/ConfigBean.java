/*
 * Holds one flag, false until its setter is called; the getter and setter read and write it with
 * no check or derived value.
 */
package com.obraren.sceneadsdk.adcore.config.data;

/** The SDK's config from the server. */
public class ConfigBean {

    private boolean showAdMarqueeView;

    public boolean isShowAdMarqueeView() {
        return showAdMarqueeView;
    }

    public void setShowAdMarqueeView(boolean showAdMarqueeView) {
        this.showAdMarqueeView = showAdMarqueeView;
    }
}
