/*
 * Tests the junk-clean and traffic scene widgets and SongRoundImageView. The test object
 * subscribes to the default EventBus before each test and unsubscribes after it. Every
 * JunkCleanEvent a view posts therefore lands in posted in order, and the tests compare the exact
 * sequence of codes. The ongoing views run their animations on the main looper, so each test
 * advances the simulated clock after showing or hiding them.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.pelvolix.search.ui.widget.SongJunkCleanFinishedView;
import cn.pelvolix.search.ui.widget.SongRoundImageView;
import cn.pelvolix.search.ui.widget.SongJunkCleanNormalView;
import cn.pelvolix.search.ui.widget.SongJunkCleanOngoingView;
import cn.pelvolix.search.ui.widget.SongTrafficFinishedView;
import cn.pelvolix.search.ui.widget.SongTrafficNormalView;
import cn.pelvolix.search.ui.widget.SongTrafficOngoingView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JunkCleanEvent;

/** The scene views (junk clean, traffic): their random figures and the codes their buttons post; the round image. */
@RunWith(RobolectricTestRunner.class)
public class SceneViewsTest {
    /**
     * Codes of the posted JunkCleanEvents, in delivery order. EventBus delivers on the posting
     * thread by default, so each post is recorded before the next assertion.
     */
    private final List<Integer> posted = new ArrayList<>();
    private Activity host;

    /**
     * EventBus finds this subscriber through the annotation; it records only the event's code.
     */
    @Subscribe
    public void onEvent(JunkCleanEvent event) {
        posted.add(event.getWhat());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // A resumed activity serves as the context for every view built in these tests.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void junkCleanViewsPostCloseAndClean() {
        SongJunkCleanNormalView normal = new SongJunkCleanNormalView(host);
        // The junk figure is random within 210 to 980 and is shown as a plain number.
        float junk = Float.parseFloat(((TextView) normal.findViewById(R.id.tv_junk_data)).getText().toString());
        assertTrue(junk >= 210f && junk <= 980f);
        normal.findViewById(R.id.btn_clean).performClick();
        normal.findViewById(R.id.btn_close).performClick();
        new SongJunkCleanFinishedView(host).findViewById(R.id.btn_close).performClick();
        // The clean click posts 10005, and each close click posts 10004, in click order.
        assertEquals(Arrays.asList(10005, 10004, 10004), posted);
    }

    @Test
    public void trafficViewsNameTheAppsPostCodesAndOpenTheCleanScreen() {
        SongTrafficNormalView normal = new SongTrafficNormalView(host);
        // The traffic figure is random within 800 to 2100.
        int traffic = Integer.parseInt(((TextView) normal.findViewById(R.id.tv_traffic_data)).getText().toString());
        assertTrue(traffic >= 800 && traffic <= 2100);
        normal.setAppList(new ArrayList<>(Arrays.asList("Maps", "Mail", "Notes")));
        String tips = ((TextView) normal.findViewById(R.id.tv_tips)).getText().toString();
        // The tip is expected to end with the number of apps, 3 here.
        assertTrue(tips, tips.endsWith("3"));
        normal.findViewById(R.id.btn_optimization).performClick();
        normal.findViewById(R.id.btn_close).performClick();

        SongTrafficFinishedView finished = new SongTrafficFinishedView(host);
        finished.findViewById(R.id.btn_close).performClick();
        finished.findViewById(R.id.tv_bottom_clean).performClick();
        // Optimize posts 10002 and both close buttons post 10001. The bottom clean button posts
        // nothing and starts the clean screen instead.
        assertEquals(Arrays.asList(10002, 10001, 10001), posted);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.pelvolix.search.ui.activity.SongCleanResultActivity", started.getComponent().getClassName());
    }

    @Test
    public void trafficOngoingViewNamesEveryAppOfTheListItHasNow() {
        SongTrafficOngoingView ongoing = new SongTrafficOngoingView(host);
        // A no-op failure listener keeps a Lottie load failure from throwing, so the animation's
        // timing still runs.
        ongoing.lottieView.setFailureListener(error -> { }); // its animation's name is hidden
        // This run has no app list yet, but it still posts 10003 when it finishes, as the final
        // count of two shows.
        ongoing.showAnimations();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ongoing.setAppList(Arrays.asList("Maps", "Mail", "Notes"));
        ongoing.showAnimations();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the second run, the tip names the last app, so the view steps through every entry.
        assertTrue(ongoing.tipsView.getText().toString().endsWith("Notes"));
        assertEquals(Arrays.asList(10003, 10003), posted);
        // A hide followed at once by a show must leave the view visible: the later call wins over
        // the pending fade-out.
        ongoing.hide(300);
        ongoing.show(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, ongoing.getVisibility());
    }

    @Test
    public void trafficOngoingViewHiddenBeforeItsEndPostsNoFinish() {
        SongTrafficOngoingView ongoing = new SongTrafficOngoingView(host);
        ongoing.lottieView.setFailureListener(error -> { });
        ongoing.setAppList(Arrays.asList("Maps", "Mail", "Notes"));
        ongoing.showAnimations();
        // Cancelling before the run's end means no 10003 is posted. The show-then-hide pair after
        // it must post nothing either.
        ongoing.hideAndCancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ongoing.show(300);
        ongoing.hide(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList(), posted);
    }

    @Test
    public void junkCleanOngoingViewNamesEveryFileAndPostsTheFinishOnlyAtItsEnd() {
        SongJunkCleanOngoingView ongoing = new SongJunkCleanOngoingView(host);
        ongoing.lottieView.setFailureListener(error -> { });
        ongoing.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ongoing.setFileList(Arrays.asList("a.log", "b.tmp", "c.apk"));
        ongoing.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ongoing.tipsView.getText().toString().endsWith("c.apk"));
        // This run is cut off by hideImmediately, so only the two earlier completed runs post
        // 10006, and the fades after it post nothing.
        ongoing.show();
        ongoing.hideImmediately();
        ongoing.fadeIn(300);
        ongoing.fadeOut(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList(10006, 10006), posted);
        // Fade-out then fade-in must leave the view visible, because the later call wins.
        ongoing.fadeOut(300);
        ongoing.fadeIn(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, ongoing.getVisibility());
    }

    @Test
    public void roundImageViewClipsEachCornerWithItsOwnRadius() {
        SongRoundImageView image = new SongRoundImageView(host);
        // Each value fills a pair of entries, an x and a y radius. The second and third arguments
        // appear in swapped order, giving 10,10,30,30,20,20,40,40.
        image.setCustomRadii(10, 20, 30, 40);
        // The radii array is checked after onSizeChanged, which the test calls directly with a 100
        // by 100 size.
        image.onSizeChanged(100, 100, 0, 0);
        assertArrayEquals(new float[]{10, 10, 30, 30, 20, 20, 40, 40}, image.radii, 0f);
        // With auto-circle on, every radius becomes half the side, 100 / 2 = 50, replacing the
        // custom radii.
        image.setAutoCircle(true);
        image.onSizeChanged(100, 100, 0, 0);
        assertArrayEquals(new float[]{50, 50, 50, 50, 50, 50, 50, 50}, image.radii, 0f);
    }
}
