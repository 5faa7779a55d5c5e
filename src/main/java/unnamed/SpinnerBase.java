/*
 * Abstract drawable with one anti-aliased paint that takes the alpha and color filter, leaving
 * draw to subclasses.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws with one paint (SpinnerDrawable). */
public abstract class SpinnerBase extends Drawable {
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT declares that the drawable may have partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
