package com.obraren.sceneadsdk.adcore.ad.source;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

import unnamed.AdLoaderFactory;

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

    /**
     * The network's loader for one ad unit of a position by the unit's ad type ({@link AdLoaderFactory}), or null
     * when the network has none for it.
     */
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        return AdLoaderFactory.createLoader(context, this, item, listener, params, sceneAdId);
    }
}
