/*
 * Feeds JsBridgeHandler a JSON object shaped like the page's app list and checks what reaches the
 * handler's worker. The worker's item list must hold the one package name, and the worker must
 * have a download receiver.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {

    @Test
    public void thePagesAppListGoesToThePresenter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A real DWebView is built on the Robolectric application, and the third constructor
        // argument is null.
        JsBridgeHandler handler = new JsBridgeHandler(app, new DWebView(app), null);
        // the page's keys are hidden strings ("" here)
        handler.handleItems(new JSONObject().put("", new JSONArray().put(new JSONObject().put("", "com.example.game"))));
        // The single nested object becomes item 0, carrying the package name given under its key.
        assertEquals("com.example.game", handler.worker.items.get(0).getPackageName());
        assertNotNull(handler.worker.downloadReceiver);
    }
}
