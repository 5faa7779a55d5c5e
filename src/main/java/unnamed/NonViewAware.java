/*
 * An ImageAware for Universal Image Loader with no view behind it, so an image can be loaded at a
 * given size and scale type without being displayed. It reports fixed dimensions from its
 * ImageSize and never reports being collected. It accepts any bitmap or drawable by returning true
 * without keeping it, and getId derives identity from the image URI when one is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class NonViewAware implements ImageAware {
    public final String cacheKey;
    public final ImageSize imageSize;
    public final ViewScaleType scaleType;

    public NonViewAware(ImageSize imageSize, ViewScaleType scaleType) {
        this(null, imageSize, scaleType);
    }

    @Override
    public ViewScaleType getScaleType() {
        return this.scaleType;
    }

    @Override
    public int getWidth() {
        return this.imageSize.getWidth();
    }

    @Override
    public int getHeight() {
        return this.imageSize.getHeight();
    }

    /**
     * Both the size and the scale type are checked before any field is set, so a half-built
     * instance is never returned.
     */
    public NonViewAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
        if (imageSize == null) {
            throw new IllegalArgumentException("imageSize must not be null");
        }
        if (scaleType == null) {
            throw new IllegalArgumentException("scaleType must not be null");
        }
        this.cacheKey = imageUri;
        this.imageSize = imageSize;
        this.scaleType = scaleType;
    }

    @Override
    public boolean isCollected() {
        return false;
    }

    @Override
    public int getId() {
        // Two instances for the same non-empty URI share an id. A null or empty URI falls back to
        // the object's own hash, so each such instance stays distinct.
        return TextUtils.isEmpty(this.cacheKey) ? super.hashCode() : this.cacheKey.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        // Returning true tells the loader the image was applied, although nothing is stored.
        return true;
    }

    @Override
    public View getWrappedView() {
        return null;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        return true;
    }
}
