package com.obraren.sceneadsdk.base.services.function.ls;

/** Told when the screen locks. */
public interface LSListener {
}
