/*
 * Checks two result activities built with Robolectric. The battery screen's tip must contain a
 * number from 10 to 25, and its close button stays invisible until two simulated seconds have
 * passed. The Wi-Fi screen's clean button must start SongCleanResultActivity, which is checked by
 * class name.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.pelvolix.search.ui.activity.SongBatteryResultActivity;
import cn.pelvolix.search.ui.activity.SongWifiResultActivity;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The battery and Wi-Fi result screens: their tips, the close button after 2 s, and the clean button. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    @Test
    public void batteryResultTellsTheMinutesGainedAndCloses() {
        SongBatteryResultActivity activity = Robolectric.buildActivity(SongBatteryResultActivity.class).setup().get();
        String tips = ((TextView) activity.findViewById(R.id.tv_complete_tips)).getText().toString();
        // Takes the first run of digits in the tip, so a tip reading "extended 17 minutes" yields
        // 17. An earlier number in the text would be read instead.
        Matcher minutes = Pattern.compile("(\\d+)").matcher(tips);
        assertTrue(tips, minutes.find());
        int gained = Integer.parseInt(minutes.group(1));
        assertTrue(tips, gained >= 10 && gained <= 25);
        View close = activity.findViewById(R.id.iv_close);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // Advancing the main looper's clock by 2 s runs the delayed reveal of the close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiResultOpensTheCleanScreen() {
        SongWifiResultActivity activity = Robolectric.buildActivity(SongWifiResultActivity.class).setup().get();
        activity.findViewById(R.id.tv_bottom_clean).performClick();
        assertEquals("cn.pelvolix.search.ui.activity.SongCleanResultActivity",
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
