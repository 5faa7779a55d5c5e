/*
 * Runs four network jobs against one loopback HttpServer whose contexts give fixed replies. /api
 * records the signing header and the body, /content-service returns placeId P7, /plugin.apk
 * returns the bytes PLUGIN, and / answers {"code":0} to any other path while collecting request
 * bodies. Each test starts its job with a listener that fills an AtomicReference, then waits in
 * await. The signed-request and plugin tests pass full URLs. The Xiaoman and scene tests set
 * DeviceInfoHelper.SERVER_PROPERTY instead, which stopServer clears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.obraren.content.model.SceneConfig;
import com.obraren.content.scene.xiaoman.XiaomanEntrance;
import com.obraren.content.scene.xiaoman.XiaomanEntranceListener;
import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    private HttpServer server;
    /**
     * Set by the /api handler from HeaderJsonRequest.HEADER_NAME. The signed-request test parses
     * it as JSON.
     */
    private final AtomicReference<String> header = new AtomicReference<>();
    /**
     * The /api handler overwrites this, while the / handler appends to it.
     */
    private final AtomicReference<String> body = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer routes a request to the context with the longest matching path prefix, so /
        // only receives paths that none of the other contexts match.
        server.createContext("/api", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst(HeaderJsonRequest.HEADER_NAME));
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, "{\"code\":0,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/content-service", exchange -> reply(exchange, "{\"data\":{\"placeId\":\"P7\"}}".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/", exchange -> {
            // the SDK's config request of the program's start may come here too: the bodies are kept side by side
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // accumulateAndGet joins the bodies atomically: the first is kept as is, and each
            // later one follows after a newline. The scene test therefore finds its field even if
            // another request arrived first.
            body.accumulateAndGet(sent, (before, next) -> before == null ? next : before + "\n" + next);
            reply(exchange, "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/plugin.apk", exchange -> reply(exchange, "PLUGIN".getBytes(StandardCharsets.UTF_8)));
        server.start();
    }

    /**
     * The exact length is declared before writing, so exactly bytes.length bytes must follow.
     */
    private static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] bytes) throws java.io.IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        // This undoes the property set by the Xiaoman and scene tests, and is harmless for the
        // tests that never set it.
        System.clearProperty(DeviceInfoHelper.SERVER_PROPERTY);
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Idles the main looper every 20 ms for up to 10 s. It returns the value, or null on timeout,
     * and callers then dereference it, so a timeout surfaces as a failed assertion or an
     * exception.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void signedRequestSendsItsSignedHeaderAndParsesTheAnswer() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        SignedJsonRequest.newBuilder(RuntimeEnvironment.getApplication())
                .setUrl(url("/api"))
                .setParams(new JSONObject().put("city", "x"))
                .setSuccessListener(answer::set)
                .build().request();
        assertNotNull(await(answer::get));
        assertEquals("ok", answer.get().getString("data"));
        // The signing header must be a JSON object containing HeaderSigner.KEY.
        assertTrue(new JSONObject(header.get()).has(HeaderSigner.KEY));
        // The parameters travel as JSON in the body that the /api handler recorded.
        assertTrue(body.get().contains("\"city\":\"x\""));
    }

    @Test
    public void pluginIsDownloadedToTheAssetsCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginListBean plugin = new PluginListBean();
        plugin.setId("p1");
        plugin.setUrl(url("/plugin.apk"));
        plugin.setMd5("0");
        AtomicReference<String> path = new AtomicReference<>();
        PluginFileUtils.downloadPlugin(app, plugin, new PluginFileUtils.DownloadCallback() {
            @Override public void onFailure(String message) { }
            @Override public void onSuccess(String id, String filePath, boolean downloaded) {
                path.set(id + ":" + filePath);
            }
        });
        String result = await(path::get);
        assertTrue(result.startsWith("p1:"));
        // The callback stored "p1:" followed by the path, so substring(3) leaves the file path.
        // That file must hold exactly the bytes served at /plugin.apk.
        assertEquals("PLUGIN", new String(Files.readAllBytes(new File(result.substring(3)).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void xiaomanEntranceComesFromTheSceneConfig() throws Exception {
        // With the property pointing here, the entrance comes back with placeId P7, which only the
        // /content-service context returns.
        System.setProperty(DeviceInfoHelper.SERVER_PROPERTY, url(""));
        XiaomanApiImpl api = new XiaomanApiImpl("host-data");
        AtomicReference<XiaomanEntrance> entrance = new AtomicReference<>();
        api.getEntrance(RuntimeEnvironment.getApplication(), new XiaomanEntranceListener() {
            @Override public void onSuccess(XiaomanEntrance e) { entrance.set(e); }
            @Override public void onError(VolleyError error) { }
        });
        assertEquals("P7", await(entrance::get).placeId);
        // The same placeId must also appear in the SceneConfig stored in the fragment's arguments
        // under "intent_extra_config".
        SceneConfig config = (SceneConfig) api.getFragment().getArguments().getSerializable("intent_extra_config");
        assertEquals("P7", config.placeId);
    }

    @Test
    public void scenePostRequestPostsItsFields() throws Exception {
        System.setProperty(DeviceInfoHelper.SERVER_PROPERTY, url(""));
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        new ScenePostRequest(RuntimeEnvironment.getApplication())
                .requestData("from", "block", "b1", "cr9", answer::set, error -> { });
        assertEquals(0, await(answer::get).getInt("code"));
        // body holds every request body collected at /, so it must include the cr9 field that the
        // scene request posted.
        assertTrue(body.get().contains("cr9"));
    }
}
