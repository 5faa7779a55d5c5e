/*
 * Decides, for each ad request, whether the caller may continue at once or must first go through a
 * privacy agreement, and tracks whether ads are enabled. A single lazily built instance loads a
 * persisted agreement flag into hasCache and reports it to DeviceActivateManager. tryShowAd routes
 * on that flag and the activity channel, and asks DeviceActivateManager to prejudge the channel
 * when it is still empty. Accepting the dialog persists the flag and turns ads off through
 * setAdEnabled.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;
import com.obraren.sceneadsdk.privacyAgreement.PrivacyAgreementDialog;

public class AdGate {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile AdGate instance;
    public boolean adEnabled = false;
    public PrefStore adCache;

    public DeviceActivateManager prejudgeManager;

    public AdGate() {
        prejudgeManager = DeviceActivateManager.getInstance();
        Application application = SceneAdSdk.getApplication();
        adCache = new PrefStore(application, StringDecoder.decode(""));
        // Restores the agreement flag before anything reads hasCache; when it was already stored,
        // DeviceActivateManager is told at once, so it behaves as agreed from startup.
        hasCache = adCache.getBoolean(StringDecoder.decode(""), false);
        if (hasCache) {
            prejudgeManager.onAgreedChanged(true);
        }
    }

    public static AdGate getInstance() {
        if (instance == null) {
            synchronized (AdGate.class) {
                if (instance == null) {
                    instance = new AdGate();
                }
            }
        }
        return instance;
    }

    public boolean hasCache;

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean hasCache() {
        return hasCache;
    }

    public void refreshAdEnabled() {
        Application application = SceneAdSdk.getApplication();
        String processName = AppUtils.getProcessName(application);
        String packageName = application.getPackageName();
        // Only the main process, whose name equals the package name, can have ads enabled, and any
        // other process is forced off. Example: in the main process with no stored agreement, an
        // empty channel leaves adEnabled true, while a non-empty channel for which isNatureChannel
        // is false sets it false.
        if (TextUtils.equals(processName, packageName)) {
            adEnabled = true;
            if (hasCache) {
                adEnabled = false;
            } else if (!TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
                adEnabled = prejudgeManager.isNatureChannel();
            }
        } else {
            adEnabled = false;
        }
    }

    public void tryShowAd(final Activity activity, final AdShowCallback callback) {
        // An active PrivacyManager takes over the whole flow and receives the callback, so none of
        // the channel checks below run.
        if (PrivacyManager.getInstance().isActive()) {
            PrivacyManager.getInstance().show(activity, callback);
            return;
        }
        if (hasCache) {
            callback.onContinue();
        } else {
            if (!TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
                if (!prejudgeManager.isNatureChannel()) {
                    callback.onContinue();
                } else {
                    showPrivacyDialog(activity, callback);
                }
            } else {
                // With no channel known yet, the decision waits for an asynchronous prejudge. A
                // nature result takes the same dialog path as a known nature channel, and any
                // other result continues.
                prejudgeManager.prejudge(new PrejudgeCallback() {
                    @Override
                    public void handleResult(PrejudgeNatureBean prejudgeNatureBean) {
                        if (prejudgeNatureBean.isNatureChannel) {
                            showPrivacyAgreement(AdGate.this, activity, callback);
                        } else {
                            callback.onContinue();
                        }
                    }
                }, false);
            }
        }
    }

    private void showPrivacyDialog(Activity activity, AdShowCallback callback) {
        // When the check returns true, PrivacyManager shows its own flow. Otherwise the built-in
        // dialog is shown and the callback first gets dialog event 0, then either 1 followed by
        // onContinue after the first action, or only 2 after the second.
        PrivacyManager.getInstance().check(new PrivacyCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onResult(boolean b) {
                if (b) {
                    PrivacyManager.getInstance().show(activity, callback);
                } else {
                    PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog(activity);
                    callback.onDialogEvent(0);
                    privacyAgreementDialog.show(new Runnable() {
                        @Override
                        public void run() {
                            // Agreement is kept in memory and in PrefStore in the same step, so
                            // after a restart the constructor restores hasCache as true and
                            // tryShowAd continues without a dialog.
                            hasCache = true;
                            adCache.putBoolean(StringDecoder.decode(""), true);
                            prejudgeManager.onAgreedChanged(true);
                            setAdEnabled(false, true);
                            callback.onDialogEvent(1);
                            callback.onContinue();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            callback.onDialogEvent(2);
                        }
                    });
                }
            }
        });
    }

    public void setAdEnabled(boolean enabled, boolean shouldUploadNotNatureDevice) {
        boolean originalState = adEnabled;
        adEnabled = enabled;
        // Side effects fire only on a true-to-false change. Calling with true, or with false while
        // ads are already off, changes only the field and touches no other manager.
        if (originalState && !adEnabled) {
            PasswordManager passwordManager = PasswordManager.getInstance();
            passwordManager.setEnabled(enabled);

            AdStatsReporter.getInstance(SceneAdSdk.getApplication()).flushPendingEvents(enabled);

            if (shouldUploadNotNatureDevice) {
                DeviceActivateManager.getInstance().prejudge(new PrejudgeCallback() {
                    @Override
                    public void handleResult(PrejudgeNatureBean prejudgeNatureBean) {
                        // 不关心结果
                    }
                }, true);
            }
        }
    }

    private static void showPrivacyAgreement(AdGate adGate, Activity activity, AdShowCallback callback) {
        adGate.showPrivacyDialog(activity, callback);
    }
}
