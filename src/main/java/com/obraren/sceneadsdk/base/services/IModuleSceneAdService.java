/*
 * Declares read-only accessors for the app and device: product id, channels, SDK and app versions,
 * device ids, start source and network mode. No method here changes state.
 */
package com.obraren.sceneadsdk.base.services;

import android.app.Application;

/** The SDK's own facts about the app and the device. */
public interface IModuleSceneAdService {

    Application getApplication();

    String getPrdId();

    String getActivityChannel();

    String getCurChannel();

    String getSDKVersionName();

    int getSDKVersionCode();

    int getAppPversionCode();

    String getOaId();

    String getCdId();

    String getStartFrom();

    String getMidInfoDeviceId();

    int getNetMode();

    boolean isDisableAndroidId();
}
