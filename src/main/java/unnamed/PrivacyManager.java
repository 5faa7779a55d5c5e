package unnamed;

import android.app.Activity;

/**
 * The host app's own privacy flow. The app has none: it is never active, nobody agreed through it, and when
 * asked to show it lets the ads go on.
 */
public final class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return false;
    }

    public void show(Activity activity, AdShowCallback callback) {
        callback.onContinue();
    }

    public void check(PrivacyCallback callback) {
        callback.onResult(false);
    }
}
