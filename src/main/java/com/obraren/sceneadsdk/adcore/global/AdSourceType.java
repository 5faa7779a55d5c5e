package com.obraren.sceneadsdk.adcore.global;

/** The kind of ad that a loader serves. */
public enum AdSourceType {
    FEED,
    REWARD_VIDEO,
    SPLASH,
    INTERACTION,
    BANNER,
    FULL_VIDEO,
    OTHER
}
