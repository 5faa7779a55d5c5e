/*
 * Robolectric tests of WebViewUtils and WebLayoutChangeListener. They cover web view setup and
 * script evaluation, the forwarding of page messages to the default EventBus as a MessageEvent,
 * and the passing of a native container's height to the page. Results are read back through
 * Robolectric's WebView shadow and through this class's own subscriber field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.adcore.web.SceneSdkBaseWebInterface;
import com.obraren.sceneadsdk.adcore.web.SceneSdkBaseWebInterface$n;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {

    @Test
    public void webViewIsSetUpAndRunsScripts() {
        Application app = RuntimeEnvironment.getApplication();
        DWebView webView = new DWebView(app);
        WebViewUtils.setupWebView(app, webView, false);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        WebViewUtils.evaluateJs(webView, "onResult(1)");
        // The shadow's last evaluated script shows that the script reaches evaluateJavascript
        // unchanged.
        assertEquals("onResult(1)", shadowOf(webView).getLastEvaluatedJavascript());
    }

    /**
     * Set by onMessage; EventBus delivers on the posting thread by default, so the field is filled
     * as soon as postMessageEvent returns.
     */
    public MessageEvent received;

    @Subscribe
    public void onMessage(MessageEvent event) {
        received = event;
    }

    @Test
    public void pageMessagesGoToTheEventBus() {
        EventBus.getDefault().register(this);
        try {
            WebViewUtils.postMessageEvent(3, "closed");
            assertEquals(3, received.code);
            assertEquals("closed", received.message);
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void nativeContainerHeightGoesToThePageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        FrameLayout container = new FrameLayout(app);
        WebLayoutChangeListener listener = new WebLayoutChangeListener(
                new SceneSdkBaseWebInterface$n(new SceneSdkBaseWebInterface()), 1, new JSONObject(), "feed", webView, container);
        // The listener is stored as the container's tag; the final assertion expects that tag to
        // be cleared after the one layout pass.
        container.setTag(listener);
        container.addOnLayoutChangeListener(listener);
        container.layout(0, 0, 100, 300);
        // The page gets the height in dp: 300 px at density 1.0 is 300 and at 1.5 is 200. The test
        // only checks that this number appears in the loaded URL.
        int dip = Math.round(300 / app.getResources().getDisplayMetrics().density);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains(String.valueOf(dip)));
        assertNull(container.getTag());
    }
}
