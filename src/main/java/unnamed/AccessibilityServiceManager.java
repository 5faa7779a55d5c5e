package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityServiceManager {

    public AccessibilityService service;

    public static AccessibilityServiceManager instance = new AccessibilityServiceManager();

    public static AccessibilityServiceManager getInstance() {
        return instance;
    }

    public AccessibilityEventListener primaryListener = null;

    public AccessibilityEventListener fallbackListener;

    public boolean enabled;

    public void attachService(AccessibilityService service) {
        this.enabled = false;
        this.service = service;
    }

    public void setFallbackListener(AccessibilityEventListener listener) {
        this.fallbackListener = listener;
    }

    public void setPrimaryListener(AccessibilityEventListener listener) {
        this.primaryListener = listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        this.enabled = true;
    }

    public AccessibilityService getService() {
        return service;
    }

    public void dispatchEvent(AccessibilityService service, AccessibilityEvent event) {
        if (primaryListener != null) {
            primaryListener.onAccessibilityEvent(service, event);
        }

        if (fallbackListener != null) {
            fallbackListener.onAccessibilityEvent(service, event);
        }
    }

    public boolean closeService() {
        Log.e("Permission", "closeService");
        OpenShadeReceiver.INSTANCE.reset();
        if (service != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.service.disableSelf();
            } else {
                this.service.stopSelf();
            }
            clearPrimaryListener(null);
            this.service = null;
            this.enabled = false;
            return true;
        }
        return false;
    }

    public void clearPrimaryListener(AccessibilityEventListener target) {
        primaryListener = null;
    }
}
