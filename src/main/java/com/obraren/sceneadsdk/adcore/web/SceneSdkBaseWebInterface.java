package com.obraren.sceneadsdk.adcore.web;

/** The JS interface of the SDK's web pages; {@link #isDestory} is set once its page is gone. */
public class SceneSdkBaseWebInterface {

    public boolean isDestory;
}
