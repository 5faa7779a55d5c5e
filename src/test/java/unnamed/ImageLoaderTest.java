/*
 * Checks that the image loader, given a plain file path, shows a local PNG in an ImageView with
 * rounded corners. The test writes a 100×100 solid red PNG into the app's cache directory and
 * starts the load with corner type ALL. It then polls the main looper until the view holds a
 * bitmap, and checks that the corner pixel is transparent and the centre pixel is still red.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    @Test
    public void loadsALocalImageWithRoundedCorners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The source image is one flat colour, so any transparent pixel in the result can only
        // come from the corner rounding.
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        // The 100×100 layout params give the view a known size. The 30 and 0 are passed along with
        // CornerType.ALL, so all four corners are rounded.
        ImageLoader.INSTANCE.loadUrlRoundedWithType(app, file.getPath(), view, cn.pelvolix.search.R.color.color_9e9e9e,
                30, 0, RoundedCornersTransformation.CornerType.ALL);

        Bitmap shown = null;
        // Loading finishes off the main thread. Each round idles the main looper, then sleeps 20
        // ms if no bitmap is there yet, stopping when one appears or after 10 s. On timeout shown
        // stays null and the assertion below reports it.
        for (long end = System.currentTimeMillis() + 10000; shown == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            // When the loaded image fades in over the placeholder, layer 1 of the
            // TransitionDrawable holds the loaded image.
            if (d instanceof TransitionDrawable) {
                d = ((TransitionDrawable) d).getDrawable(1);
            }
            if (d instanceof BitmapDrawable) {
                shown = ((BitmapDrawable) d).getBitmap();
            } else {
                Thread.sleep(20);
            }
        }
        assertNotNull("the image never arrived", shown);
        // With every corner rounded, the pixel at (0,0) lies outside the curve and must have alpha
        // 0.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        // The centre, (50,50) for a 100×100 result, lies inside the rounded shape and keeps the
        // original opaque red.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
