/*
 * Loads a drawable by resource id for use as a mask, and refuses to return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads the drawable that a MaskTransformation masks with. */
public final class MaskDrawableProvider {

    public static Drawable getMaskDrawable(Context context, int maskId) {
        Drawable drawable = ContextCompat.getDrawable(context, maskId);
        if (drawable == null) {
            // Callers never get null back, because a null drawable becomes an
            // IllegalArgumentException.
            throw new IllegalArgumentException("maskId is invalid");
        }
        return drawable;
    }
}
