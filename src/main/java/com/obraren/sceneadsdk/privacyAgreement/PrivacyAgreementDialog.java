package com.obraren.sceneadsdk.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import cn.pelvolix.search.R;

/** The privacy agreement that the user agrees to before ads are shown. */
public class PrivacyAgreementDialog {

    private final Activity activity;

    public PrivacyAgreementDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the agreement; {@code onAgree} or {@code onDisagree} runs with the user's answer. */
    public void show(Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sceneadsdk_privacy_title)
                .setMessage(R.string.sceneadsdk_privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.sceneadsdk_privacy_agree, (dialog, which) -> onAgree.run())
                .setNegativeButton(R.string.sceneadsdk_privacy_disagree, (dialog, which) -> onDisagree.run())
                .show();
    }
}
