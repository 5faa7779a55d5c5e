/*
 * Its one method takes a context, the dialog's numeric main type and string subtype, and the
 * SceneAdPath that asked for it.
 */
package com.obraren.sceneadsdk.base.services;

import android.content.Context;

import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

/** Opens the SDK's general dialogs. */
public interface ISupportService {

    void LaunchGeneralDialog(Context context, int mainType, String subType, SceneAdPath path);
}
