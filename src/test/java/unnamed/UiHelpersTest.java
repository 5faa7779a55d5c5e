/*
 * Robolectric tests for a set of UI and utility helpers, run with native graphics so bitmaps hold
 * real pixels. The helpers are the Glide mask, sepia and Kuwahara transformations, the spinner
 * drawable, the pager scroll tracker, the speed calculator, the call ender, dip conversion and
 * query parsing. Each test builds its helper directly and checks one observable result. Where the
 * helper returns nothing, the test records its calls through an overridden canvas method or a
 * listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiHelpersTest {

    @Test
    public void maskTransformationKeepsOnlyWhatTheMaskCovers() {
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Application app = RuntimeEnvironment.getApplication();
        // BitmapPoolAdapter is Glide's pool that keeps nothing, so any bitmap the transformation
        // asks it for is freshly created.
        Bitmap covered = new MaskTransformation(android.R.color.black).transform(app, new BitmapPoolAdapter(), source, 4, 4);
        Bitmap uncovered = new MaskTransformation(android.R.color.transparent).transform(app, new BitmapPoolAdapter(), source, 4, 4);
        // The source is solid red: an opaque black mask keeps the red pixel and a transparent mask
        // leaves it transparent, so the mask's alpha decides which source pixels survive.
        assertEquals(Color.RED, covered.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, uncovered.getPixel(1, 1));
    }

    @Test
    public void sepiaTransformationsWithOtherIntensitiesDiffer() {
        // Equality must follow the parameter, because Glide compares transformations in its cache
        // keys; 0.5 and 0.55 must differ, and the no-argument Kuwahara constructor must equal a
        // radius of 25.
        assertFalse(new SepiaTransformation(0.5f).equals(new SepiaTransformation(0.55f)));
        assertTrue(new SepiaTransformation(0.5f).equals(new SepiaTransformation(0.5f)));
        assertFalse(new KuwaharaFilterTransformation(25).equals(new KuwaharaFilterTransformation(3)));
        assertTrue(new KuwaharaFilterTransformation(25).equals(new KuwaharaFilterTransformation()));
    }

    @Test
    public void spinnerSpokesBrightenUpToFullAlpha() {
        List<Integer> alphas = new ArrayList<>();
        SpinnerDrawable spinner = new SpinnerDrawable();
        spinner.setBounds(0, 0, 44, 44);
        // Overriding drawPath records each spoke's paint alpha instead of drawing it.
        spinner.draw(new android.graphics.Canvas(Bitmap.createBitmap(44, 44, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(android.graphics.Path path, android.graphics.Paint paint) {
                alphas.add(paint.getAlpha());
            }
        });
        // Expects twelve spokes, each brighter than the one before, with the last at 255, fully
        // opaque.
        assertEquals(12, alphas.size());
        for (int i = 1; i < alphas.size(); i++) {
            assertTrue(alphas.get(i) > alphas.get(i - 1));
        }
        assertEquals(255, (int) alphas.get(11));
    }

    @Test
    public void pagerTrackerSelectsTheCurrentPageAndDeselectsTheOthers() {
        List<String> events = new ArrayList<>();
        PagerScrollTracker tracker = new PagerScrollTracker();
        tracker.setItemCount(3);
        tracker.setListener(new PagerScrollTracker.OnPageChangeListener() {
            @Override public void onPageOffset(int position, int length, float offset, boolean forward) { }
            @Override public void onInverseOffset(int position, int length, float offset, boolean forward) { }
            @Override public void onPageSelected(int position, int length) { events.add("selected " + position); }
            @Override public void onPageDeselected(int position, int length) { events.add("deselected " + position); }
        });
        // Selecting page 1 of 3 gives one selected event for it, then a deselected event for each
        // other page in ascending order.
        tracker.setCurrentPosition(1);
        assertEquals("[selected 1, deselected 0, deselected 2]", events.toString());
    }

    @Test
    public void speedIsBytesPerMillisecond() {
        SpeedCalculator calculator = new SpeedCalculator();
        calculator.start(1000);
        SystemClock.sleep(100);
        // Worked numbers: 6000 minus 1000 is 5000 bytes over the 100 ms between start and end,
        // which is 50 bytes per millisecond.
        calculator.end(6000);
        assertEquals(50, calculator.getSpeed());
    }

    @Test
    public void callEndsOnlyWithThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Without ANSWER_PHONE_CALLS granted, the call is not ended and false comes back; after
        // the grant, true comes back.
        assertFalse(new PhoneCallEnder().endPhoneCall(app));
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        assertTrue(new PhoneCallEnder().endPhoneCall(app));
    }

    @Test
    public void dipToPxUsesTheScreenDensity() {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The expected value rounds half up: at density 1.0 it is 10, and at 1.5 it is (int) 15.5,
        // which is 15.
        assertEquals((int) (10 * density + 0.5f), ScreenUtil.dipToPx(10));
    }

    @Test
    public void queryParamsGiveTheSortedDecodedString() throws Exception {
        // The input holds a key without '=' (c) and an empty key (=1). Neither appears in the
        // canonical string, which lists the remaining pairs sorted by key, with %20 decoded to a
        // space.
        QueryParams params = new QueryParams("b=2&a=x%20y&c&=1");
        assertEquals("a=x y&b=2", params.toCanonicalString());
        assertEquals("x y", params.getParam("a"));
    }
}
