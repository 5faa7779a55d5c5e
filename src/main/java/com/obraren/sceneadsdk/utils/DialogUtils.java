package com.obraren.sceneadsdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.ProgressBar;

/** The SDK's dialogs. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** A dialog with a spinning progress bar that the user cannot cancel. */
    public static Dialog createProcessDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        ProgressBar progressBar = new ProgressBar(activity);
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        return dialog;
    }
}
