package com.obraren.sceneadsdk.base.services.function.ls;

/** Told when the lock screen's setting changes. */
public interface LSSettingListener {
}
