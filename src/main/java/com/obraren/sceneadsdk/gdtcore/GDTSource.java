package com.obraren.sceneadsdk.gdtcore;

import android.app.Application;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/** The GDT network: its app id comes from the app's params. */
public class GDTSource extends AdSource {

    public static final String NAME = "GDT";

    private String appId;

    @Override
    public String getSourceType() {
        return NAME;
    }

    @Override
    public void init(Application application, SceneAdParams params) {
        appId = params != null ? params.getGdtAppId() : null;
        super.init(application, params);
    }

    public String getAppId() {
        return appId;
    }
}
