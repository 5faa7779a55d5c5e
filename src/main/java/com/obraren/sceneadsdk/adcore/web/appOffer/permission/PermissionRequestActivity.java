/*
 * Starts itself with the permission list in an intent extra and asks the system for those
 * permissions in onCreate. It then hands the outcome to the callback saved in a static field and
 * finishes. Only one callback is held at a time, so a second requestPermissions call before the
 * first result replaces the first callback, which is then never called.
 */
package com.obraren.sceneadsdk.adcore.web.appOffer.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Asks for permissions from any context and tells the result to a callback. */
public class PermissionRequestActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static PermissionCallback pendingCallback;

    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // Nothing to ask for counts as success with no permanent refusal, and the activity
        // finishes at once without showing a prompt.
        if (permissions == null || permissions.length == 0) {
            deliver(true, false);
            return;
        }
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // not granted.
        boolean granted = grantResults.length > 0;
        boolean neverAsk = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // For a denied permission, a false rationale answer is taken as the user choosing
                // not to be asked again; one such permission sets neverAsk for the whole result.
                neverAsk |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        deliver(granted, neverAsk);
    }

    private void deliver(boolean success, boolean neverAsk) {
        PermissionCallback callback = pendingCallback;
        // Cleared before the call, so a callback that starts a new request keeps its new callback
        // and the old one is never called twice.
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(success, neverAsk);
        }
        finish();
    }

    /** The result: whether every permission was granted, and whether one was refused for good. */
    public interface PermissionCallback {

        void onResult(boolean isSuccess, boolean hasStore);
    }
}
