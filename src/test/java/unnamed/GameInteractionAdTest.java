/*
 * Loads a game interstitial twice in an H5GameActivity, first while the ad SDK returns no fill and
 * then with fill, and checks the reported actions and the ad's state after each load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cmcm.cmgame.activity.H5GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameInteractionAdTest {

    @After
    public void noFill() {
        // Puts fill back off so later tests start without fill.
        TTAdSdk.setFillForTests(false);
    }

    private static boolean reported(String action) {
        // The space after the action keeps action=1 from matching action=12 or any longer code.
        return ShadowLog.getLogsForTag(AdReporter.TAG).stream().anyMatch(log -> log.msg.startsWith("action=" + action + " "));
    }

    @Test
    public void gameInterstitialReportsNoAdThenShowsAFilledOne() {
        H5GameActivity activity = Robolectric.buildActivity(H5GameActivity.class).setup().get();
        GameInteractionAd ad = new GameInteractionAd(activity);

        ad.loadInteraction("game-code");
        // Loading completes through main looper tasks, so they are run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported("21"));
        // No fill reports action 21 and leaves state 3.
        assertEquals(3, ad.state);

        TTAdSdk.setFillForTests(true);
        ad.loadInteraction("game-code");
        shadowOf(Looper.getMainLooper()).idle();
        // With fill the state becomes 1 and action 1 is reported.
        assertEquals(1, ad.state);
        assertTrue(reported("1"));
    }
}
