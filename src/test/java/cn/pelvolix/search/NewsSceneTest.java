/*
 * Tests SongSplashNewsFragment against a local HTTP server. The server address reaches the content
 * SDK through a system property, so the property is set before the fragment starts and cleared
 * afterwards. The fragment loads a list of article URLs, places an article fragment in fl_content
 * and, after the splash time, swaps the splash for the news. When no property is set, the news
 * load fails and the host activity finishes.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pelvolix.search.ui.fragment.SongSplashNewsFragment;

import com.obraren.content.ContentSdk;
import com.obraren.content.info.InfoLoader;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash + news scene: it shows the article that the news server names, or closes when there is none. */
@RunWith(RobolectricTestRunner.class)
public class NewsSceneTest {
    private HttpServer server;

    /**
     * Clears the property and stops the server, so one test's address never reaches the next.
     */
    @After
    public void tearDown() {
        System.clearProperty(ContentSdk.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    private static SongSplashNewsFragment start(FragmentActivity host) {
        // commitNow attaches the fragment synchronously, so its view exists when this method
        // returns.
        SongSplashNewsFragment fragment = SongSplashNewsFragment.newInstance(29, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsTheFirstArticleAfterTheSplash() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/news", exchange -> {
            // The body is a JSON array of two article URLs on the same server; the fragment is
            // expected to open the first.
            byte[] body = ("[\"" + base + "/a/1\",\"" + base + "/a/2\"]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(ContentSdk.SERVER_PROPERTY, base + "/news");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SongSplashNewsFragment fragment = start(host);
        Fragment article = null;
        // The request completes in real time, so the loop alternates idling the main looper with
        // real sleeps for up to 5 s, until the child fragment appears.
        for (long end = System.currentTimeMillis() + 5000; article == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            article = fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
            Thread.sleep(20);
        }
        assertNotNull(article);
        assertEquals(base + "/a/1", article.requireArguments().getString(InfoLoader.ARG_URL));
        // Eight simulated seconds pass the splash delay, after which the splash group must be gone
        // and the news shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.splash_group).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.news_content).getVisibility());
    }

    @Test
    public void closesWhenTheNewsFail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        start(host);
        // Without the server property the load fails, and within eight simulated seconds the
        // fragment finishes its host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(host.isFinishing());
    }
}
