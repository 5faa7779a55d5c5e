/*
 * Runs LockScreenAdService's priority and config requests against a loopback HttpServer that
 * answers every path with {"code":0,"priority":3}. Before each test the server starts and
 * DeviceInfoHelper.SERVER_PROPERTY points at it; afterwards the server stops and the property is
 * cleared. In each test the success and error listeners fill the same AtomicReference, so the wait
 * ends on either outcome. The test then checks the parsed answer and that a request with the
 * expected method and path arrived.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LockScreenAdServiceTest {

    private HttpServer server;
    /** Each request's method and path (the SDK's config request of the program's start may come here too). */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            // One fixed reply serves both tests: "priority" for the priority request and "code"
            // for the config request.
            byte[] body = "{\"code\":0,\"priority\":3}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(DeviceInfoHelper.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(DeviceInfoHelper.SERVER_PROPERTY);
    }

    /**
     * Loops up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 s, and stops
     * as soon as a value is set. The reference may still be null when it returns.
     */
    private static void await(AtomicReference<?> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void priorityRequestParsesTheServersAnswer() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        new LockScreenAdService(RuntimeEnvironment.getApplication()).reset()
                .setOpenAd(true)
                .setListener(answer::set)
                .setErrorListener(error -> answer.set(new JSONObject()))
                .setPriority();
        await(answer);
        assertNotNull(answer.get());
        // If the error listener fired, the empty JSONObject has no "priority" key and getInt
        // throws, so a failed request shows up here.
        assertEquals(3, answer.get().getInt("priority"));
        // The recorded list is used as the assertion message, so a miss prints every request. The
        // pattern allows any prefix before /api/lockScreenAd/priority and anything after it.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.matches("GET .*/api/lockScreenAd/priority.*")));
    }

    @Test
    public void configRequestPostsToTheContentService() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        new LockScreenAdService(RuntimeEnvironment.getApplication()).reset()
                .setListener(answer::set)
                .setErrorListener(error -> answer.set(new JSONObject()))
                .requestConfig("channel");
        await(answer);
        // Code 0 comes from the shared fixed reply. An empty object from the error listener would
        // make getInt throw here instead.
        assertEquals(0, answer.get().getInt("code"));
        // Only the path was recorded, so the POST is matched on its path, with any prefix before
        // commerce_content_service.
        assertTrue(requests.toString(),
                requests.stream().anyMatch(r -> r.matches("POST .*commerce_content_service/api/content/config/sdkConfig.*")));
    }
}
