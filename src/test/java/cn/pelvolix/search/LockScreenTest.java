/*
 * Exercises the lock screen view LSView and its hosting activity under Robolectric. A sticky
 * battery broadcast is sent before the view exists, so the level and icon the view reads come from
 * it. Clicks and synthetic swipes then drive the listener, which records its callbacks in calls.
 * The second test starts from a screen-off broadcast, which the running application answers by
 * starting LSActivity, and builds that activity from the captured intent.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.utils.ls.view.LSView;

import com.obraren.sceneadsdk.base.services.function.ls.LSActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LockScreenListener;

/**
 * The lock screen: battery level and icon, the menu, and the swipes that dial or unlock; after the program's start
 * the screen turning off opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * Names of the listener callbacks in the order they fire; the first test compares the whole
     * sequence at its end.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED with scale 100, so the level is also the percent.
     * Because it is sticky, a receiver registered later still gets the latest value.
     */
    private static void battery(int level, int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /**
     * Returns the resource id that the battery icon's drawable was created from, as recorded by
     * Robolectric's shadow, so it can be compared with mipmap ids.
     */
    private static int icon(LSView view) {
        return shadowOf(((ImageView) view.findViewById(R.id.battery_icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Dispatches down, move and up events with one timestamp. The down is at fromX and both later
     * events are at toX, all at the same y, which makes a straight horizontal swipe.
     */
    private static void swipe(View view, float fromX, float y, float toX) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void showsTheBatteryAndSwipesDialOrUnlock() {
        battery(25, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LSView view = (LSView) LayoutInflater.from(activity).inflate(R.layout.song_lock_screen, null);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setListener(new LockScreenListener() {
            @Override
            public void gotoSetting() {
                calls.add("setting");
            }

            @Override
            public void exit() {
                calls.add("exit");
            }
        });
        assertTrue(((TextView) view.findViewById(R.id.battery_percent)).getText().toString().startsWith("25"));
        // Level 25 while discharging is expected to map to the 20 icon.
        assertEquals(R.mipmap.song_ls_sdk_battery_20, icon(view));
        battery(25, BatteryManager.BATTERY_STATUS_CHARGING);
        // updateChargeLevel re-reads the battery state. With charging status, the charging icon is
        // expected whatever the level.
        view.updateChargeLevel();
        assertEquals(R.mipmap.song_ls_sdk_battery_charging, icon(view));

        // The callbacks from these clicks and from the two swipes below are checked together by
        // the final assertion on calls.
        view.findViewById(R.id.lock_screen_menu).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_container).getVisibility());
        view.findViewById(R.id.lock_screen_close).performClick();

        // The swipes below run after the view's private startTime is set to 0 by reflection, so
        // this field name must match the one in LSView.
        ReflectionHelpers.setField(view, "startTime", 0L);
        int[] phone = new int[2];
        View phoneIcon = view.findViewById(R.id.lock_screen_phone_call);
        phoneIcon.getLocationInWindow(phone);
        // The swipe starts at the centre of the phone icon in window coordinates and ends at 80%
        // of the view's width, which must start an ACTION_DIAL activity.
        float y = phone[1] + phoneIcon.getHeight() / 2f;
        swipe(view, phone[0] + phoneIcon.getWidth() / 2f, y, view.getWidth() * 0.8f);
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        // A leftward swipe from the centre across 40% of the width is the unlock gesture.
        swipe(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f - view.getWidth() * 0.4f);
        assertEquals(List.of("setting", "exit", "exit"), calls);
    }

    @Test
    public void screenOffOpensTheLockScreenAndItsExitClosesIt() {
        battery(60, BatteryManager.BATTERY_STATUS_CHARGING);
        Application app = RuntimeEnvironment.getApplication();
        // The screen-off broadcast reaches whichever receiver the application registered at start.
        // Idling the main looper lets that receiver run before the started intent is read.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LSActivity.class.getName(), started.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(LSActivity.class, started).setup().get();
        // The LSView is expected to be the first child of the content view.
        LSView view = (LSView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) view.findViewById(R.id.battery_percent)).getText().toString().startsWith("60"));
        assertEquals(R.mipmap.song_ls_sdk_battery_charging, icon(view));
        assertFalse(activity.isFinishing());
        // The exit button finishes the hosting activity.
        view.findViewById(R.id.lock_screen_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
