/*
 * Robolectric tests that drive the ad workers against the static test fill switches of KsAdSDK and
 * TTAdSdk. Callbacks are recorded in order by a RecordingAdListener, and the test reads them
 * through the shared `events` list. Each test builds a worker with a container from params(),
 * calls load, and idles the main looper so that posted callbacks run. It then calls show where
 * needed and compares the recorded event sequence. The @After hook turns both fill switches off,
 * so a test that enables fill leaves the default of "no ad" for the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkLoadersTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity,
     * listener and event list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * AdSource stub that reports a fixed source type. All other AdSource behaviour stays as the
     * base class defines it.
     */
    private final AdSource source = new AdSource() {
        public String getSourceType() {
            return "KuaiShou";
        }
    };

    private final RecordingAdListener listener = new RecordingAdListener();
    /**
     * Alias of the listener's own list, so clearing it (as the first test does midway) also resets
     * what the listener records.
     */
    private final List<String> events = listener.events;

    /**
     * The fill switches are set through static calls. Resetting them after each test keeps the
     * no-fill default.
     */
    @After
    public void noFill() {
        KsAdSDK.setFillForTests(false);
        TTAdSdk.setFillForTests(false);
    }

    /**
     * Each call creates a fresh container and makes it the activity's content view, replacing any
     * earlier one. Child-count assertions therefore see only the views of the worker under test.
     */
    private AdWorkerParams params() {
        AdWorkerParams params = new AdWorkerParams();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        params.setBannerContainer(container);
        return params;
    }

    /**
     * Minimal position config with only the ad id set. Tests that need a style set it on the
     * returned item.
     */
    private static PositionConfigBean.PositionConfigItem item() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1234");
        return item;
    }

    @Test
    public void kuaishouFeedGivesNoAdUnlessTheNetworkFills() {
        // Fill is off here, so the load is expected to report only a failure, with no show.
        new KuaishouFeedAdWorker(activity, source, item(), listener, params(), "scene").load();
        // Runs the tasks queued on the main looper, so callbacks posted there have happened before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);

        events.clear();
        // Fill is switched on before the second worker is built and loaded, so this load gets an
        // ad.
        KsAdSDK.setFillForTests(true);
        AdWorkerParams params = params();
        KuaishouFeedAdWorker worker = new KuaishouFeedAdWorker(activity, source, item(), listener, params, "scene");
        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
        // Showing the feed ad must add exactly one view to the params' container.
        assertEquals(1, params.getBannerContainer().getChildCount());
        // The worker's eCPM price is expected to be set from the filled ad and to be above zero.
        assertTrue(worker.curADSourceEcpmPrice > 0);
    }

    @Test
    public void aLoaderWithoutAdHandsOnToTheNext() {
        // Next loader that reports "loaded" straight from loadAfterInit and shows nothing, so any
        // "loaded" event can only come from it.
        AdLoader next = new AdLoader(activity, source, item(), listener, params(), "scene") {
            public void loadAfterInit() {
                listener.onAdLoaded();
            }

            public void doShow(Activity activity) {
            }
        };
        // Fill is off, so the splash gets no ad. The expected single "loaded" (with no "failed")
        // shows that it handed the load on to the next loader instead of failing.
        KuaishouSplashAd splash = new KuaishouSplashAd(activity, source, item(), listener, params(), "scene");
        splash.setNextLoader(next);
        splash.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
    }

    /** A Kuaishou splash placed in its container that then fails to show tells the position and leaves. */
    @Test
    public void aKuaishouSplashThatFailsToShowTellsThePositionAndLeavesItsContainer() throws Exception {
        KsAdSDK.setFillForTests(true);
        // The splash is reached below through splash.fragment, so it is hosted in an
        // AppCompatActivity, which can hold support fragments.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdWorkerParams params = new AdWorkerParams();
        FrameLayout container = new FrameLayout(screen);
        screen.setContentView(container);
        params.setBannerContainer(container);
        KuaishouSplashAd splash = new KuaishouSplashAd(screen, source, item(), listener, params, "scene");
        splash.load();
        shadowOf(Looper.getMainLooper()).idle();
        splash.show(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's interaction listener is a private field, so it is pulled out by
        // reflection and fired with onAdShowError, as the SDK would do.
        Field field = KsAdSDK.SplashFragment.class.getDeclaredField("listener");
        field.setAccessible(true);
        ((KsSplashScreenAd.SplashScreenAdInteractionListener) field.get(splash.fragment)).onAdShowError(1, "no show");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed", "show failed"), events);
        // After the show error the splash must remove what it placed, leaving the container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void csjNativeAdRendersThePlaceholderInThePositionsStyle() {
        TTAdSdk.setFillForTests(true);
        AdWorkerParams params = params();
        PositionConfigBean.PositionConfigItem item = item();
        // The test uses style 6. Its rendered view is expected to contain an R.id.ad_title
        // TextView.
        item.setAdStyle(6);
        NativeAdWorker worker = new NativeAdWorker(activity, source, item, listener, params, "scene");
        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
        TextView title = params.getBannerContainer().findViewById(com.obraren.sceneadsdk.R.id.ad_title);
        // The title shown must equal the title of the native data the worker loaded.
        assertEquals(worker.getNativeADData().getTitle(), title.getText().toString());
    }
}
