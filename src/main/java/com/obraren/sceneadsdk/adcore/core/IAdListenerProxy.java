package com.obraren.sceneadsdk.adcore.core;

/** A listener that forwards to the host's own listener. */
public interface IAdListenerProxy {

    IAdListener getSourceListener();
}
