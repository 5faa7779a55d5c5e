/*
 * Checks that `AccessibilityServiceManager` tracks the connection state of
 * `AppAccessibilityService`. After `onServiceConnected`, the singleton manager returns that
 * service and each event reaches the primary listener and then the fallback listener.
 * `closeService` detaches the service and returns false when there is nothing left to close. The
 * final event, sent to the same service object after close, shows that only the fallback listener
 * survives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityServiceManagerTest {

    @Test
    public void theConnectedServiceHandsItsEventsToBothListenersUntilClosed() {
        ServiceController<AppAccessibilityService> controller = Robolectric.buildService(AppAccessibilityService.class).create();
        AppAccessibilityService service = controller.get();
        // Connecting registers the service with the manager, as the `assertSame` on the next lines
        // confirms.
        controller.get().onServiceConnected();
        AccessibilityServiceManager manager = AccessibilityServiceManager.getInstance();
        assertSame(service, manager.getService());

        List<String> seen = new ArrayList<>();
        manager.setPrimaryListener((s, e) -> seen.add("primary " + e.getEventType()));
        manager.setFallbackListener((s, e) -> seen.add("fallback " + e.getEventType()));
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        // The value 32 is `TYPE_WINDOW_STATE_CHANGED`, and the list order shows that the primary
        // listener runs before the fallback.
        assertEquals(List.of("primary 32", "fallback 32"), seen);

        assertTrue(manager.closeService());
        assertNull(manager.getService());
        // After the first close there is no service, so a second close reports false.
        assertFalse(manager.closeService());
        // The service object outlives the close, so sending it another event shows which listener
        // is still registered.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        assertEquals("the primary listener is cleared on close", List.of("primary 32", "fallback 32", "fallback 32"), seen);
    }
}
