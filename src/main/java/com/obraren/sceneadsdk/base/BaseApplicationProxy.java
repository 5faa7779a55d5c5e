package com.obraren.sceneadsdk.base;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/** The app's context for the SDK's helpers. */
public final class BaseApplicationProxy {

    private BaseApplicationProxy() {
    }

    public static Context getContext() {
        return SceneAdSdk.getApplication();
    }
}
