package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service: once the user turns it on it hands itself and its events to
 * {@link AccessibilityServiceManager}.
 */
public class AppAccessibilityService extends AccessibilityService {

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AccessibilityServiceManager.getInstance().attachService(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityServiceManager.getInstance().dispatchEvent(this, event);
    }

    @Override
    public void onInterrupt() {
    }
}
