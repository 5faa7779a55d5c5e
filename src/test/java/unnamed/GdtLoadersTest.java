/*
 * Tests the GDT loaders under Robolectric with one Activity, one GDTSource and a
 * RecordingAdListener whose events list every test asserts on. Bidding tests set a bid mode on the
 * shared AdConfigManager, point a BiddingRewardLoader at LocalServer and compare it with plain
 * AdLoader competitors of fixed price. The other tests create splash, banner and native loaders,
 * load and show them, and check the container. The @After method restores the fill flag, the bid
 * mode and the server property so tests do not leak into each other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.gdtcore.GDTSource;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** The GDT units: server bidding, and each GDT loader through the GDT stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GdtLoadersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GDTSource source = new GDTSource();

    private final RecordingAdListener listener = new RecordingAdListener();
    /**
     * The same list the listener appends to, so events added by overrides and by the listener
     * interleave in order.
     */
    private final List<String> events = listener.events;

    @After
    public void reset() {
        GDTAdSdk.setFillForTests(false);
        // Mode 0 with both amounts set to one is the setting restored after each test.
        AdConfigManager.getInstance().setBidMode(0, BigDecimal.ONE, BigDecimal.ONE);
        System.clearProperty(DeviceInfoHelper.SERVER_PROPERTY);
    }

    private AdWorkerParams params() {
        AdWorkerParams params = new AdWorkerParams();
        // Each call installs a new container as the activity's content, so a test sees only the
        // views added through its own params.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        params.setBannerContainer(container);
        return params;
    }

    /**
     * Every item shares the ad id and starts as a normal, non-bidding unit; tests change the
     * property or style afterwards.
     */
    private static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1234");
        item.setAdType(adType);
        item.setProperty(BiddingRewardLoader.AdProperty.TYPE_NORMAL);
        return item;
    }

    /**
     * A competitor unit that only carries a price: loading and showing do nothing.
     */
    private AdLoader unitWithEcpm(double ecpm) {
        AdLoader unit = new AdLoader(activity, source, item(4), listener, params(), "scene") {
            public void loadAfterInit() {
            }

            public void doShow(Activity activity) {
            }
        };
        unit.setCurADSourceEcpmPrice(ecpm);
        return unit;
    }

    @Test
    public void aServerBidPricesTheUnitAndLosesToAHigherUnit() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // Mode 1 is set here, and under it the test expects load to post to BiddingApi.PATH.
            AdConfigManager.getInstance().setBidMode(1, BigDecimal.ZERO, BigDecimal.ZERO);
            // One bid whose price is the string 1234 and whose win notice points back at this
            // server's /win.
            server.answer(200, "{\"token\":\"t1\",\"bids\":[{\"ads\":[{\"price\":\"1234\",\"winNoticeUrl\":\""
                    + server.url() + "/win\"}]}]}");
            PositionConfigBean.PositionConfigItem item = item(4);
            item.setProperty(BiddingRewardLoader.AdProperty.PROPERTY_BIDDING);
            BiddingRewardLoader unit = new BiddingRewardLoader(activity, source, item, listener, params(), "scene") {
                public void startLoad() {
                    // mBidToken already holds t1 from the bidding answer when startLoad runs.
                    events.add("load with " + mBidToken);
                }

                public void onEcpmResult(String winner, int ecpmCents) {
                    events.add("lost to " + winner + " at " + ecpmCents);
                }

                public void doShow(Activity activity) {
                }
            };
            unit.load();
            LocalServer.await(() -> !events.isEmpty());
            assertEquals(List.of("load with t1"), events);
            // The price 1234 is in cents, so the unit's ecpm becomes 1234 / 100 = 12.34.
            assertEquals(12.34, unit.curADSourceEcpmPrice, 1e-9);
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /sceneadsdk" + BiddingApi.PATH)));

            // At 10 the competitor is cheaper than 12.34, so nothing is recorded; at 20 the unit
            // loses, onEcpmResult gets 20 * 100 = 2000 cents, and the listener then records
            // failed.
            unit.compareGroupAdLoaderEcpm(unitWithEcpm(10));
            unit.compareGroupAdLoaderEcpm(unitWithEcpm(20));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("load with t1", "lost to GDT at 2000", "failed"), events);

            // The win notice goes as a GET to the URL from the bid, which the server records.
            unit.sendWinNotice(0);
            LocalServer.await(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /win")));
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /win")));
        }
    }

    /** The price of a won and of a lost bid keeps its cents. */
    @Test
    public void aBidsWinAndLossPricesKeepTheirCents() {
        AdConfigManager.getInstance().setBidMode(0, BigDecimal.ZERO, BigDecimal.ZERO);
        PositionConfigBean.PositionConfigItem item = item(4);
        item.setProperty(BiddingRewardLoader.AdProperty.PROPERTY_BIDDING);
        BiddingRewardLoader unit = new BiddingRewardLoader(activity, source, item, listener, params(), "scene") {
            public void startLoad() {
            }

            public void onEcpmResult(String winner, int ecpmCents) {
                events.add("lost at " + ecpmCents);
            }

            public void doShow(Activity activity) {
            }
        };
        // 12.34 becomes 1234 cents on both the win path and the loss path, not 12 or 1200.
        unit.biddingECPMWin(unitWithEcpm(12.34));
        unit.biddingECPMLoss(unitWithEcpm(12.34));
        assertEquals(1234, unit.winEcpmCents);
        assertEquals(List.of("lost at 1234"), events);
    }

    /** Loads and shows the unit that the GDT source makes for the item, as the position's layer does. */
    private AdLoader loadAndShow(PositionConfigBean.PositionConfigItem item, AdWorkerParams params) {
        // The source chooses the loader class from the item.
        AdLoader loader = source.createLoader(activity, item, listener, params, "scene");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // Show follows only a successful load; an unfilled unit is never shown.
        if (events.contains("loaded")) {
            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return loader;
    }

    @Test
    public void splashGivesNoAdUnlessTheNetworkFillsThenShowsInTheContainer() {
        AdWorkerParams params = params();
        // Ad type 1 from the source gives a GdtSplashAd, and without fill it only fails.
        assertTrue(loadAndShow(item(1), params) instanceof GdtSplashAd);
        assertEquals(List.of("failed"), events);

        events.clear();
        GDTAdSdk.setFillForTests(true);
        // The same params and container are reused, so a count of one child also shows that the
        // failed attempt added nothing.
        loadAndShow(item(1), params);
        assertEquals(List.of("loaded", "showed"), events);
        assertEquals(1, params.getBannerContainer().getChildCount());
    }

    @Test
    public void bannerShowsItsViewInTheContainer() {
        GDTAdSdk.setFillForTests(true);
        AdWorkerParams params = params();
        // Built directly, because through the source ad type 1 would give a splash instead.
        GdtBannerAdLoader banner = new GdtBannerAdLoader(activity, source, item(1), listener, params, "scene");
        banner.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
        banner.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
        // The banner's own view is the first child of the container.
        assertEquals(banner.bannerView, params.getBannerContainer().getChildAt(0));
    }

    @Test
    public void nativeAdRendersThePlaceholderAndReportsItsExposure() {
        GDTAdSdk.setFillForTests(true);
        AdWorkerParams params = params();
        PositionConfigBean.PositionConfigItem item = item(4);
        // Style 6 on ad type 4 makes the source return a native loader.
        item.setAdStyle(6);
        AdLoader loader = loadAndShow(item, params);
        assertTrue(loader instanceof GdtNativeAdLoader);
        assertEquals(List.of("loaded", "showed"), events);
        // The title view is found inside the container, which shows the native layout was inflated
        // there.
        TextView title = params.getBannerContainer().findViewById(com.obraren.sceneadsdk.R.id.ad_title);
        assertEquals("Placeholder ad", title.getText().toString());
    }
}
