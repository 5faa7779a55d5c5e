package com.obraren.sceneadsdk.adcore.web;

/** A callback of a {@link SceneSdkBaseWebInterface} that reads its page's state through {@link #webInterface}. */
public class SceneSdkBaseWebInterface$n {

    public final SceneSdkBaseWebInterface webInterface;

    public SceneSdkBaseWebInterface$n(SceneSdkBaseWebInterface owner) {
        this.webInterface = owner;
    }
}
