package com.obraren.sceneadsdk.adcore.web;

/** A callback of a {@link SceneSdkBaseWebInterface} that reads its page's state through {@link #this$0}. */
public class SceneSdkBaseWebInterface$n {

    public final SceneSdkBaseWebInterface this$0;

    public SceneSdkBaseWebInterface$n(SceneSdkBaseWebInterface owner) {
        this.this$0 = owner;
    }
}
