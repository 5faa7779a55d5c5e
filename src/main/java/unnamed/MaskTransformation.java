/*
 * Glide transformation that keeps only the pixels of an image that fall under a mask drawable's
 * opaque areas. transform paints the mask and then the source with an SRC_IN paint. equals,
 * hashCode and the disk cache key all depend on maskId, so each mask gets its own cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * Clip image with mask
 */
public class MaskTransformation extends BitmapTransformation {

    public static final String ID = "jp.wasabeef.glide.transformations.MaskTransformation.1";

    public static final int VERSION = 1;

    public static Paint paint = new Paint();
    static {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public int maskId;

    public MaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used and the mask is
        // stretched to fit.
        final int changeWidth = toTransform.getWidth();
        final int changeHeight = toTransform.getHeight();


        final Bitmap toReuse = pool.get(changeWidth, changeHeight, Bitmap.Config.ARGB_8888);
        toReuse.setHasAlpha(true);
        Drawable mask = MaskDrawableProvider.getMaskDrawable(context.getApplicationContext(), maskId);
        Canvas canvas = new Canvas(toReuse);
        mask.setBounds(0, 0, changeWidth, changeHeight);
        mask.draw(canvas);
        // SRC_IN keeps source colour only where the mask already painted, scaled by the mask's
        // alpha, so drawing order matters.
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return toReuse;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation
                && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        // For maskId 3 this gives ID.hashCode() + 30.
        return ID.hashCode() + maskId * 10;
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing ID or maskId changes the digest, so results for a different mask get a
        // different disk cache key.
        messageDigest.update((ID + maskId).getBytes(Key.CHARSET));
    }
}
