package com.obraren.sceneadsdk.base.services.function;

/** A way the app is woken up by other apps. */
public interface FunctionWakeup {

    boolean isMob();

    boolean isUMeng();

    void registerWakeupListener();

    void setEnable(boolean enable);

    String getType();
}
