package com.obraren.sceneadsdk.base.services.function.ls;

/** Told of the lock screen's life cycle. */
public interface LSLifecycleListener {
}
