package com.obraren.sceneadsdk.base.services.function.ls;

/** Told when the lock screen is unlocked. */
public interface UnLockListener {
}
