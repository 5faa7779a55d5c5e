/*
 * Declares a permission helper: listener, attached activity, status check, check-then-request,
 * direct request and release.
 */
package unnamed;

import android.app.Activity;

public interface PermissionHandler {

    void setListener(PermissionCallbacks.PermissionListener listener);

    void attachActivity(Activity activity);

    boolean hasPermission();

    void checkAndRequest();

    void requestPermission();

    void release();

}
