package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * Gets the accessibility events that {@link AccessibilityServiceManager} hands on.
 */
public interface AccessibilityEventListener {
    void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event);
}
