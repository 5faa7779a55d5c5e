/*
 * Robolectric tests of SongChargeActivity. battery sends a sticky battery broadcast, and newIntent
 * makes the activity read the level again. background reads the resource id a view's background
 * drawable was created from, so colour bands are compared by drawable id. The later tests pause
 * the Choreographer so animations advance only with the simulated clock.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import cn.pelvolix.search.ui.activity.SongChargeActivity;
import cn.pelvolix.search.ui.widget.SongWhiteBallProgressView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConfigHolderBase;

/** The charge screen: the real battery level from the battery broadcast, its colour band, interruption and full. */
@RunWith(RobolectricTestRunner.class)
public class ChargeScreenTest {

    /**
     * The broadcast is sticky so the activity can read the latest level whenever it registers for
     * it. A scale of 100 makes the level a percentage, e.g. 50 means half.
     */
    private static void battery(int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheBatteryLevelItsBandInterruptionAndFull() {
        // The level is set before setup so the activity sees it at creation; 50 of 100 gives
        // progress 0.5.
        battery(50);
        ActivityController<SongChargeActivity> controller = Robolectric.buildActivity(SongChargeActivity.class).setup();
        SongChargeActivity activity = controller.get();
        assertEquals(0.5f, ((SongWhiteBallProgressView) activity.findViewById(R.id.bpv_charge)).progress, 0.001f);
        assertEquals(R.drawable.song_bg_charge_orange, background(activity.findViewById(R.id.cl_charge)));
        assertEquals(R.drawable.song_btn_common_yellow, background(activity.findViewById(R.id.tv_click_accelerate)));

        battery(85);
        // newIntent makes the activity read 85 and switch to the green band.
        controller.newIntent(new Intent());
        assertEquals(R.drawable.song_bg_charge_green, background(activity.findViewById(R.id.cl_charge)));

        // After the ConfigHolderBase event with 10007 is posted, the band returns to orange, the
        // result text shows and the accelerate button is hidden.
        EventBus.getDefault().post(new ConfigHolderBase<Float>(10007));
        assertEquals(R.drawable.song_bg_charge_orange, background(activity.findViewById(R.id.cl_charge)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_charge_accelerate_result).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_click_accelerate).getVisibility());

        // Level 100 gives the blue band and shows the full text.
        battery(100);
        controller.newIntent(new Intent());
        assertEquals(R.drawable.song_bg_charge_blue, background(activity.findViewById(R.id.cl_charge)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_charge_full).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aNewIntentStopsTheCircleTurningBefore() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so the circle keeps turning
        battery(50);
        ActivityController<SongChargeActivity> controller = Robolectric.buildActivity(SongChargeActivity.class).setup();
        // The animator from the first setup is kept, so after newIntent the test can check that it
        // stopped while the field holds a running one.
        ObjectAnimator circle = controller.get().circleAnimator;
        assertTrue(circle.isRunning());
        controller.newIntent(new Intent());
        assertFalse(circle.isRunning());
        assertTrue(controller.get().circleAnimator.isRunning());
        controller.pause().stop().destroy();
    }

    @Test
    public void closedDuringTheSpeedUpItShowsNoResultAfterwards() {
        ShadowChoreographer.setPaused(true); // frames follow the clock, a tenth of a second at a time
        battery(50);
        for (int closeAfter : new int[]{5, 20}) { // tenths of a second: while the list slides in, and while its items turn
            ActivityController<SongChargeActivity> controller = Robolectric.buildActivity(SongChargeActivity.class).setup();
            controller.get().accelerateLottie.setFailureListener(error -> { }); // its animation's name is hidden
            controller.get().findViewById(R.id.tv_click_accelerate).performClick();
            // 80 steps of 100 ms run 8 seconds of simulated time. The activity is destroyed
            // partway, and the clock keeps advancing so pending animation callbacks still fire
            // after the destroy.
            for (int tenths = 0; tenths < 80; tenths++) {
                if (tenths == closeAfter) {
                    controller.pause().stop().destroy();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // These callbacks firing after the destroy must not make the result text visible.
            assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.tv_charge_accelerate_result).getVisibility());
        }
    }
}
