/*
 * Runs `AdWorker` end to end against an in-process `HttpServer`. The server answers position
 * configs from `configs`, answers the pool config from `poolConfig`, and records statistics
 * uploads. `setUp` points `DeviceInfoHelper`'s server property at the server and registers
 * `TestSource` under "test", the platform that `config` gives units by default. Each test seeds a
 * config, loads through an `AdWorker` with a `RecordingListener`, and polls with `await`, which
 * keeps idling the main looper so posted callbacks run. `tearDown` resets the shared static state
 * (server property, `AdSourceManager` singleton, fill switches and bid mode), so one test's setup
 * cannot carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.activity.SongBatteryResultActivity;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obraren.sceneadsdk.baiducore.BaiduSource;
import com.obraren.sceneadsdk.csjcore.CSJSource;
import com.obraren.sceneadsdk.gdtcore.GDTSource;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** An ad position served by AdWorker from a config of a local ad server, through a network of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class AdWorkerTest {

    private HttpServer server;
    /** The config answer of each position, by position id. */
    private final Map<String, String> configs = new ConcurrentHashMap<>();
    /**
     * Request bodies in arrival order. The handlers run on the server's thread while the test
     * reads, hence the synchronized list.
     */
    private final List<String> statUploads = Collections.synchronizedList(new ArrayList<>());
    /** The high-eCPM pools' config answer. */
    private volatile String poolConfig = "{\"code\":-2}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sceneadsdk" + ConfigRepository.POSITION_CONFIG_PATH, exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // Takes the text after "positionId=" (11 characters) up to the next '&':
            // "a=1&positionId=p1&x=2" gives "p1", and "positionId=" with nothing after it gives
            // "".
            String id = query.substring(query.indexOf("positionId=") + 11).split("&")[0];
            // `failedConfigFailsTheLoad` sees this answer as "-2 not set up".
            answer(exchange, configs.getOrDefault(id, "{\"code\":-2,\"msg\":\"not set up\"}"));
        });
        server.createContext("/sceneadsdk" + ConfigRepository.POOL_CONFIG_PATH, exchange -> answer(exchange, poolConfig));
        // The upload path is registered without the "/sceneadsdk" prefix that the config paths
        // have.
        server.createContext(StatExecutor.UPLOAD_PATH, exchange -> {
            statUploads.add(read(exchange.getRequestBody()));
            answer(exchange, "{}");
        });
        server.start();
        // Set after `start()`, because only then is the chosen port known.
        System.setProperty(DeviceInfoHelper.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // The key "test" matches the default `adPlatform` that `config` writes.
        AdSourceManager.getInstance(SceneAdSdk.getParams()).adSources.put("test", new TestSource());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(DeviceInfoHelper.SERVER_PROPERTY);
        // Clearing the singleton makes the next `getInstance` build a fresh one, dropping "test"
        // and any sources a test added.
        AdSourceManager.instance = null;
        TTAdSdk.setFillForTests(false);
        BaiduNativeManager.setFillForTests(false);
        // Puts the bid mode back to 0, undoing the mode 1 that
        // `theSdkConfigsBidModeOneSendsAGdtBiddingUnitToTheServer` loads.
        AdConfigManager.getInstance().setBidMode(0, BigDecimal.ONE, BigDecimal.ONE);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until `read` returns -1; 0 cannot occur with a non-empty buffer.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The exact content length tells the client where the body ends. Closing the body stream
        // completes the exchange.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A position config with one unit per {id, ecpm, property[, network]} (the test's network by default). */
    private static String config(Object[]... units) throws Exception {
        org.json.JSONArray adConfig = new org.json.JSONArray();
        for (Object[] unit : units) {
            // For example, `{"u", 1.5, 0}` becomes
            // `{"adId":"u","adPlatform":"test","adType":4,"priorityS":1,"weightL":1,"ecpm":1.5,"property":0}`;
            // a fourth element replaces "test".
            adConfig.put(new JSONObject().put("adId", unit[0]).put("adPlatform", unit.length > 3 ? unit[3] : "test")
                    .put("adType", 4)
                    .put("priorityS", 1).put("weightL", 1).put("ecpm", unit[1]).put("property", unit[2]));
        }
        JSONObject data = new JSONObject().put("adPosName", "pos").put("adPositionType", 4).put("stgId", "stg")
                .put("adConfig", adConfig);
        return new JSONObject().put("code", 0).put("data", data).toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Allows 10 seconds. Each round idles the main looper, so callbacks posted there can run,
        // then sleeps 20 ms for the server and loader threads. The final assert re-checks the
        // condition, so one met at the deadline still passes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void loadsThroughTheConfiguredNetworkAndShows() throws Exception {
        // "fail-1" fails by its prefix in `TestLoader`, so the position ends up on "unit-2". Only
        // one loaded event is expected for the two units.
        configs.put("p1", config(new Object[]{"fail-1", 3.0, 0}, new Object[]{"unit-2", 1.5, 0}));
        RecordingListener listener = new RecordingListener();
        Context context = RuntimeEnvironment.getApplication();
        AdWorker worker = new AdWorker(context, new SceneAdRequest("p1"), new AdWorkerParams(), listener);

        worker.load();
        await(() -> !listener.events.isEmpty());
        assertEquals("[loaded]", listener.events.toString());
        assertEquals("unit-2", worker.getAdInfo().getPlacementId());
        // `TestLoader` makes the native ad's title its unit id.
        assertEquals("unit-2", worker.getNativeADData().getTitle());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        worker.show(activity);
        await(() -> listener.events.size() > 1);
        assertEquals("[loaded, showed]", listener.events.toString());
        // Showing leaves the position's config in `HighEcpmConfigCache`.
        assertNotNull(HighEcpmConfigCache.getPositionConfig("p1"));
    }

    /** A CSJ and a Baidu feed position, through the sources that the network factory makes by name. */
    @Test
    public void csjAndBaiduPositionsLoadAndShowWhenTheirNetworkFills() throws Exception {
        AdSourceManager manager = AdSourceManager.getInstance(SceneAdSdk.getParams());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String network : new String[]{CSJSource.NAME, BaiduSource.NAME}) {
            // Each source comes from the manager's name-based factory rather than being built
            // here.
            manager.adSources.put(network, manager.createAdSource(network));
            for (boolean fill : new boolean[]{true, false}) {
                TTAdSdk.setFillForTests(fill);
                BaiduNativeManager.setFillForTests(fill);
                // The position id joins the network and the fill flag (e.g. "csjtrue"), so each of
                // the four cases gets its own config entry.
                String position = network + fill;
                configs.put(position, config(new Object[]{"1234", 1.0, 0, network}));
                AdWorkerParams params = new AdWorkerParams();
                // The container receives the rendered ad; after a show it must hold exactly one
                // child.
                params.setBannerContainer(new FrameLayout(activity));
                RecordingListener listener = new RecordingListener();
                AdWorker worker = new AdWorker(activity, new SceneAdRequest(position), params, listener);
                worker.load();
                await(() -> !listener.events.isEmpty());
                if (fill) {
                    worker.show(activity);
                    await(() -> listener.events.size() > 1);
                    assertEquals(network, "[loaded, showed]", listener.events.toString());
                    assertEquals(1, params.getBannerContainer().getChildCount());
                } else {
                    // With fill off the first event is a failure and the worker is never shown.
                    assertTrue(network, listener.events.get(0).startsWith("failed"));
                }
            }
        }
    }

    @Test
    public void failedConfigFailsTheLoad() throws Exception {
        RecordingListener listener = new RecordingListener();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("unknown"), null, listener).load();
        await(() -> !listener.events.isEmpty());
        assertEquals("[failed: -2 not set up]", listener.events.toString());
    }

    @Test
    public void failingEveryUnitFailsTheLoad() throws Exception {
        configs.put("p2", config(new Object[]{"fail-1", 1.0, 0}, new Object[]{"fail-2", 2.0, 0}));
        RecordingListener listener = new RecordingListener();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p2"), null, listener).load();
        await(() -> !listener.events.isEmpty());
        assertTrue(listener.events.toString(), listener.events.get(0).startsWith("failed"));
    }

    @Test
    public void biddingPicksTheHigherEcpm() throws Exception {
        configs.put("p3", config(new Object[]{"low", 1.0, AdLoader.PROPERTY_BIDDING},
                new Object[]{"high", 4.0, AdLoader.PROPERTY_BIDDING}, new Object[]{"mid", 2.0, AdLoader.PROPERTY_BIDDING}));
        RecordingListener listener = new RecordingListener();
        AdWorker worker = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p3"), null, listener);
        worker.load();
        await(() -> !listener.events.isEmpty());
        assertEquals("[loaded]", listener.events.toString());
        assertEquals("high", worker.getAdInfo().getPlacementId());
        assertEquals(4.0, worker.getAdInfo().getEcpm(), 0);
    }

    /** The SDK's config, loaded when the SDK is set up, turns on the server bidding of GDT units. */
    @Test
    public void theSdkConfigsBidModeOneSendsAGdtBiddingUnitToTheServer() throws Exception {
        List<String> bids = Collections.synchronizedList(new ArrayList<>());
        // `HttpServer` routes each request to the longest matching context, so "/" catches every
        // path not registered above, including the SDK config request. Its answer carries
        // `bidMode` 1 and the text "t" under group "m", key "c".
        server.createContext("/", exchange -> answer(exchange,
                "{\"code\":0,\"data\":{\"bidMode\":1,\"groups\":{\"m\":{\"entries\":{\"c\":{\"text\":\"t\"}}}}}}"));
        server.createContext("/sceneadsdk" + BiddingApi.PATH, exchange -> {
            bids.add(exchange.getRequestMethod() + " " + read(exchange.getRequestBody()));
            answer(exchange, "{}");
        });
        SceneAdSdk.init(RuntimeEnvironment.getApplication(), SceneAdSdk.getParams());
        // Polls until the loaded config has been applied to `AdConfigManager` before checking its
        // text.
        await(() -> AdConfigManager.getInstance().getTimeout() == 1);
        assertEquals("t", AdConfigAccessor.getText("m", "c"));

        AdSourceManager.getInstance(SceneAdSdk.getParams()).adSources.put(GDTSource.NAME, new GDTSource());
        configs.put("p6", config(new Object[]{"gdt-unit", 1.0, AdLoader.PROPERTY_BIDDING, GDTSource.NAME}));
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p6"), null, new RecordingListener()).load();
        await(() -> !bids.isEmpty());
        // The bid must be a POST whose body names the unit.
        assertTrue(bids.get(0), bids.get(0).startsWith("POST ") && bids.get(0).contains("gdt-unit"));
    }

    @Test
    public void aLoadsStatisticsReachTheStatisticsServer() throws Exception {
        configs.put("p4", config(new Object[]{"unit", 1.0, 0}));
        RecordingListener listener = new RecordingListener();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p4"), null, listener).load();
        // The upload can arrive after the load event, so both are awaited.
        await(() -> !listener.events.isEmpty() && !statUploads.isEmpty());
        JSONObject upload = new JSONObject(statUploads.get(0));
        assertTrue(upload.has("event"));
        // An upload is a JSON object with an "event" and a non-empty "data" object.
        assertTrue(upload.getJSONObject("data").length() > 0);
    }

    @Test
    public void aPooledPositionsSecondLoadIsServedFromThePool() throws Exception {
        JSONObject position = new JSONObject(config(new Object[]{"own", 1.0, 0}));
        // Type 41 with `enableCacheHighEcpmAdPool` ties the position to the pool that `poolConfig`
        // describes below, whose single unit "pooled" has the higher eCPM of 5.0.
        position.getJSONObject("data").put("adPositionType", 41).put("enableCacheHighEcpmAdPool", true);
        configs.put("p5", position.toString());
        JSONObject pool = new JSONObject(config(new Object[]{"pooled", 5.0, 0})).getJSONObject("data")
                .put("adPositionType", 41).put("adPoolId", "pool-41");
        poolConfig = new JSONObject().put("code", 0)
                .put("data", new JSONObject().put("a", new org.json.JSONArray().put(pool))).toString();
        RecordingListener first = new RecordingListener();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p5"), null, first).load();
        // The second load starts only after the first has reported and `AdBlockManager` reports
        // type "41" as blocked.
        await(() -> !first.events.isEmpty() && AdBlockManager.getInstance().isBlocked("41"));

        RecordingListener second = new RecordingListener();
        AdWorker worker = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("p5"), null, second);
        worker.load();
        await(() -> !second.events.isEmpty());
        assertEquals("[loaded]", second.events.toString());
        // The second worker gets the pool's unit, not the position's own "own" unit.
        assertEquals("pooled", worker.getAdInfo().getPlacementId());
    }

    /** In request mode a controller whose own ad has not loaded shows the position's cached ad. */
    @Test
    public void aRequestModeControllerShowsThePositionsCachedAdBeforeItsOwnLoaded() throws Exception {
        RecordingListener listener = new RecordingListener();
        Context context = RuntimeEnvironment.getApplication();
        AdWorker worker = new AdWorker(context, new SceneAdRequest("p7"), null, listener);
        // The load mode is set before the controller is built from this worker.
        worker.loadMode = AdWorker.LOAD_VAD_POS_ID_REQUEST;
        LoaderConfig config = new RealLoaderConfig();
        config.setWorker(worker);
        config.setAdPositionId("p7");
        config.setAdListener(listener);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("cached");
        AdLoader cached = new TestLoader(context, new TestSource(), item, listener, null, "p7");
        // Only the cached loader is marked loaded; the controller's own `TestLoader`, built below,
        // never loads.
        cached.loadSucceed = true;
        AdBlockManager.getInstance().putLoader("p7", cached);
        AdLoaderController.create(config, new TestLoader(context, new TestSource(), item, listener, null, "p7"))
                .showSucceedLoader(Robolectric.buildActivity(Activity.class).setup().get(), -1);
        AdBlockManager.getInstance().getLoader("p7");
        // The single show event comes from the cached loader's `doShow`.
        assertEquals("[showed]", listener.events.toString());
    }

    /** The battery result screen's AdListener (the clean result and battery screens stop on a hidden colour). */
    @Test
    public void theScreensAdListenerRendersTheLoadedAdIntoItsLayout() throws Exception {
        // The screen's request carries an empty `positionId`, so its config is stored under the
        // empty key.
        configs.put("", config(new Object[]{"screen", 1.0, 0}));
        Activity screen = Robolectric.buildActivity(SongBatteryResultActivity.class).setup().get();
        TextView describe = screen.findViewById(R.id.app_clean_ad_describe);
        // "about screen" is `TestNativeAd.getDescription` applied to the unit id "screen", so this
        // text shows that the ad was rendered.
        await(() -> "about screen".contentEquals(describe.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.app_clean_ad_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_complete_ad_close).getVisibility());
    }

    /**
     * Records the callbacks as strings in the order they arrive; a failure keeps its message after
     * "failed: ".
     */
    static class RecordingListener extends SimpleAdListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed: " + msg);
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }
    }

    /** The test's network: its units load at once, unless their id starts with "fail". */
    static class TestSource extends AdSource {
        @Override
        public String getSourceType() {
            return "test";
        }

        @Override
        public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                     AdWorkerParams params, String sceneAdId) {
            // Every item becomes a `TestLoader`, whatever `adPlatform` it names.
            return new TestLoader(context, this, item, listener, params, sceneAdId);
        }
    }

    static class TestLoader extends AdLoader {
        TestLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                   AdWorkerParams params, String sceneAdId) {
            super(context, source, item, listener, params, sceneAdId);
        }

        @Override
        public void loadAfterInit() {
            // A unit whose id starts with "fail" reports a failed load and hands over to the next
            // unit; the return skips the success path.
            if (positionId.startsWith("fail")) {
                loadFailStat("no fill");
                loadNext();
                return;
            }
            // The unit's configured eCPM becomes its price, which `biddingPicksTheHigherEcpm`
            // reads back as 4.0 for "high".
            setCurADSourceEcpmPrice(positionConfigItem.getEcpm());
            nativeAdData = new TestNativeAd(positionId, adListener);
            adListener.onAdLoaded();
        }

        @Override
        public void doShow(Activity activity) {
            // Showing only reports the show; nothing is drawn.
            adListener.onAdShowed();
        }
    }

    static class TestNativeAd extends NativeAd<String> {
        TestNativeAd(String title, IAdListener listener) {
            super(title, listener);
        }

        @Override
        public void doRegister(ViewGroup container, View clickView) {
            // Registering wires clicks to `notifyAdClick` and counts as a show at once.
            clickView.setOnClickListener(v -> notifyAdClick());
            notifyAdShow();
        }

        @Override
        public String getTitle() {
            // The wrapped string is the unit id, so the title and the description both come from
            // it.
            return mNativeAdObj;
        }

        @Override
        public String getDescription() {
            return "about " + mNativeAdObj;
        }

        @Override
        public String getIconUrl() {
            // The test ad has no icon, so callers get null.
            return null;
        }

        @Override
        public String getSourceType() {
            return "test";
        }
    }
}
