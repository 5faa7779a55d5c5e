/*
 * Checks that NotificationPermissionHelper.areNotificationsEnabled follows the NotificationManager
 * state. The test sets that state through Robolectric's shadow to true and then to false, and
 * reads the helper after each change.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionHelperTest {

    @Test
    public void reportsWhetherNotificationsAreAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow flag is what the manager reports under Robolectric, so both answers can be
        // produced without a device setting.
        shadowOf(manager).setNotificationsEnabled(true);
        assertTrue(NotificationPermissionHelper.areNotificationsEnabled(app));
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationPermissionHelper.areNotificationsEnabled(app));
    }
}
