/*
 * Exercises several ad loaders against the setFillForTests switches on the SDK entry classes. Most
 * tests go through loadEmptyThenFilled: with fill off, the first loader must report only "failed".
 * The switch is then turned on, and a second loader is made with the same params, loaded and
 * shown. The test then checks the listener's event list and the container's views. The @After
 * method turns fill off for all four SDKs, because the switches are set through static methods and
 * would otherwise carry over into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.obraren.sceneadsdk.ad.data.result.KsContentPageProxy;
import com.obraren.sceneadsdk.gdtcore.GDTSource;
import com.qq.e.comm.managers.GDTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Baidu, CSJ draw-feed, GDT and Kuaishou loaders, through their networks' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoreNetworkLoadersTest {

    /**
     * setup() runs the activity through its lifecycle up to visible, so it can hold the content
     * views the loaders fill.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Only getSourceType is overridden. Every loader here except the GDT ones receives this
     * source.
     */
    private final AdSource source = new AdSource() {
        public String getSourceType() {
            return "Baidu";
        }
    };
    private final RecordingAdListener listener = new RecordingAdListener();
    /**
     * This aliases the listener's own list, so clearing it resets what the listener has recorded.
     */
    private final List<String> events = listener.events;
    private final AdWorkerParams params = new AdWorkerParams();

    @After
    public void noFill() {
        BaiduNativeManager.setFillForTests(false);
        TTAdSdk.setFillForTests(false);
        GDTAdSdk.setFillForTests(false);
        KsAdSDK.setFillForTests(false);
    }

    /**
     * Lets loadEmptyThenFilled build a fresh loader for each attempt. A test can also capture the
     * loader built.
     */
    interface Maker {
        AdLoader make(AdWorkerParams params);
    }

    /** Loads once with no ad, then once filled, and shows the filled ad; gives the container shown. */
    private FrameLayout loadEmptyThenFilled(Maker maker, Runnable fill) {
        FrameLayout container = new FrameLayout(activity);
        // The container becomes the activity's content, so the views the loaders put in it are
        // attached to the window.
        activity.setContentView(container);
        params.setBannerContainer(container);
        maker.make(params).load();
        shadowOf(Looper.getMainLooper()).idle();
        // List.of("failed") requires exactly one event, which proves an empty load neither loads
        // nor shows anything.
        assertEquals(List.of("failed"), events);
        events.clear();
        // The switch is turned on before the second loader is created, so only that loader sees an
        // ad.
        fill.run();
        AdLoader loader = maker.make(params);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // show is called for every format, and the test then compares the full event list that
        // results.
        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    /**
     * Ad type 0 is the default. The GDT tests pass 2, 3 and 7 to GDTSource.createLoader, which
     * chooses the loader class from that type, as the RewardVideoAdWorker check shows for 3.
     */
    private static PositionConfigBean.PositionConfigItem item() {
        return item(0);
    }

    private static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1234");
        item.setAdType(adType);
        return item;
    }

    @Test
    public void baiduBannerShowsThePlaceholderInTheContainer() {
        FrameLayout container = loadEmptyThenFilled(
                p -> new BaiduBannerLoader(activity, source, item(), listener, p, "scene"),
                () -> BaiduNativeManager.setFillForTests(true));
        assertEquals(List.of("loaded", "showed"), events);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly one child must be in the container: the banner view shown.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void baiduFeedRendersTheNativeAdWithItsImageAndIcon() throws Exception {
        FrameLayout container = loadEmptyThenFilled(
                p -> new BaiduNativeAdLoader(activity, source, item(), listener, p, "scene"),
                () -> BaiduNativeManager.setFillForTests(true));
        assertEquals(List.of("loaded", "showed"), events);
        TextView title = container.findViewById(com.obraren.sceneadsdk.R.id.ad_title);
        assertEquals("Placeholder ad", title.getText().toString());
        ImageView icon = container.findViewById(com.obraren.sceneadsdk.R.id.icon_img);
        ViewGroup imageFrame = container.findViewById(com.obraren.sceneadsdk.R.id.fl_ad_img);
        // The images arrive asynchronously, so the wait pumps the main looper until both the icon
        // and the first child of the image frame have drawables.
        LocalServer.await(() -> icon.getDrawable() != null
                && ((ImageView) imageFrame.getChildAt(0)).getDrawable() != null);
        // Both the main image and the icon must come out 64 pixels wide.
        assertEquals(64, ((ImageView) imageFrame.getChildAt(0)).getDrawable().getIntrinsicWidth());
        assertEquals(64, icon.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void csjDrawFeedRendersIntoTheDrawVideoView() {
        FrameLayout container = loadEmptyThenFilled(
                p -> new DrawFeedAdWrapper(activity, source, item(), listener, p, "scene"),
                () -> TTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed"), events);
        TextView title = container.findViewById(com.obraren.sceneadsdk.R.id.ad_title);
        assertEquals("Placeholder ad", title.getText().toString());
    }

    @Test
    public void csjInterstitialFullScreenAndRewardVideosPlayThrough() {
        loadEmptyThenFilled(p -> new ExpressInteractionAdWorker(activity, source, item(), listener, p, "scene"),
                () -> TTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed"), events);
        events.clear();
        // Fill is turned off between formats because loadEmptyThenFilled expects each first load
        // to fail.
        TTAdSdk.setFillForTests(false);
        loadEmptyThenFilled(p -> new FullScreenVideoAdWorker(activity, source, item(), listener, p, "scene"),
                () -> TTAdSdk.setFillForTests(true));
        // Full-screen and reward videos add "closed" after "showed", while the interstitial above
        // stops at "showed".
        assertEquals(List.of("loaded", "showed", "closed"), events);
        events.clear();
        TTAdSdk.setFillForTests(false);
        loadEmptyThenFilled(p -> new CsjRewardVideoAdWorker(activity, source, item(), listener, p, "scene"),
                () -> TTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
    }

    @Test
    public void gdtInterstitialsOpenAndClose() {
        loadEmptyThenFilled(p -> new InterstitialAdWorker(activity, new GDTSource(), item(), listener, p, "scene"),
                () -> GDTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
        events.clear();
        GDTAdSdk.setFillForTests(false);
        loadEmptyThenFilled(p -> new GDTSource().createLoader(activity, item(2), listener, p, "scene"),
                () -> GDTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
    }

    @Test
    public void gdtRewardVideoPlaysOnce() {
        AdLoader[] loader = new AdLoader[1];
        // The array keeps the last loader built, which is the filled one that was shown.
        loadEmptyThenFilled(p -> loader[0] = new GDTSource().createLoader(activity, item(3), listener, p, "scene"),
                () -> GDTAdSdk.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
        assertTrue(loader[0] instanceof RewardVideoAdWorker);
        // A second show must add no event, so the list stays at three entries.
        loader[0].show(activity);
        assertEquals(3, events.size());
    }

    @Test
    public void gdtTemplateAdIsPutInTheContainerAndReleasedWithIt() {
        FrameLayout container = loadEmptyThenFilled(
                p -> new GDTSource().createLoader(activity, item(7), listener, p, "scene"),
                () -> GDTAdSdk.setFillForTests(true));
        // For ad type 7 only "loaded" is recorded, and the ad view is already the container's
        // first child.
        assertEquals(List.of("loaded"), events);
        assertTrue(container.getChildAt(0) instanceof com.qq.e.ads.nativ.NativeExpressADView);
        android.view.ViewGroup ad = (android.view.ViewGroup) container.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) ad.getChildAt(0)).getText().toString());
        // Replacing the activity's content detaches the container. The ad view must then have no
        // children, so its content is released with it.
        activity.setContentView(new FrameLayout(activity));
        assertEquals(0, ad.getChildCount());
    }

    @Test
    public void kuaishouRewardVideoAndInterstitialPlayThrough() {
        loadEmptyThenFilled(p -> new KsRewardVideoAdSource(activity, source, item(), listener, p, "scene"),
                () -> KsAdSDK.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
        events.clear();
        KsAdSDK.setFillForTests(false);
        loadEmptyThenFilled(p -> new KsInterstitialAdWrapper(activity, source, item(), listener, p, "scene"),
                () -> KsAdSDK.setFillForTests(true));
        assertEquals(List.of("loaded", "showed", "closed"), events);
    }

    @Test
    public void kuaishouContentPageIsHandedToTheHostsListener() {
        List<Object> pages = new ArrayList<>();
        EmptyKuaiShouVideoListener host = new EmptyKuaiShouVideoListener() {
            public void onContentLoaded(Object page) {
                pages.add(page);
            }
        };
        // Here the listener is an AdShowListener wrapping the host, and no fill switch is set.
        NativeExpressAdWorker worker = new NativeExpressAdWorker(activity, source, item(),
                new AdShowListener(host, null), params, "scene");
        // The check comes right after load() without idling the looper, so the host must receive
        // the page synchronously.
        worker.load();
        assertEquals(1, pages.size());
        assertTrue(pages.get(0) instanceof KsContentPageProxy);
    }
}
