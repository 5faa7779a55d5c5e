package com.obraren.sceneadsdk.base.common;

import android.os.Environment;

import java.io.File;

/** The SDK's constants. */
public interface IConstants {

    /** Folders. */
    interface y {
        /** Where downloaded apps are kept. */
        String APK_DIR = Environment.getExternalStorageDirectory() + File.separator + "sceneadsdk" + File.separator + "apk";
    }
}
