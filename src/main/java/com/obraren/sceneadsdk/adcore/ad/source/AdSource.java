package com.obraren.sceneadsdk.adcore.ad.source;

import android.app.Application;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/** One ad network: its name, whether its SDK is set up, and the set-up. */
public abstract class AdSource {

    private boolean ready;
    private boolean personalEnable = true;

    public AdSource() {
    }

    /** The network's name, the key its loaders and configs are found by. */
    public abstract String getSourceType();

    public boolean isReady() {
        return ready;
    }

    /** Sets the network's SDK up with the app's params; a network marks itself ready here. */
    public void init(Application application, SceneAdParams params) {
        ready = true;
    }

    /** Whether the network may personalise its ads. */
    public void personalEnable(boolean enable) {
        personalEnable = enable;
    }

}
