/*
 * Process-wide singleton that shows a long toast as a tip. showTip first cancels any tip it showed
 * before, and hideTip cancels and forgets the current one.
 */
package com.obraren.sceneadsdk.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** The tip shown while a full-screen video ad plays. */
public final class VideoAdFloatController {

    private static VideoAdFloatController instance;

    private final Context context;
    private Toast tip;

    private VideoAdFloatController(Context context) {
        // The application context is kept, so the singleton never holds the activity it was first
        // asked from.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first calls cannot create two instances; the context of the first
     * call is the one used.
     */
    public static synchronized VideoAdFloatController getIns(Context context) {
        if (instance == null) {
            instance = new VideoAdFloatController(context);
        }
        return instance;
    }

    public void showTip(String text) {
        hideTip();
        // Null or empty text just hides the previous tip.
        if (!TextUtils.isEmpty(text)) {
            tip = Toast.makeText(context, text, Toast.LENGTH_LONG);
            tip.show();
        }
    }

    public void hideTip() {
        if (tip != null) {
            tip.cancel();
            tip = null;
        }
    }
}
