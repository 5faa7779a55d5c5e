package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

/**
 * Applies Kuwahara filter to an image.
 */
public class KuwaharaFilterTransformation extends GPUFilterTransformation {

    public static final int VERSION = 1;
    public static final String CACHE_ID = "jp.wasabeef.glide.transformations.gpu"
            + ".KuwaharaFilterTransformation." + VERSION;

    public int radius;

    /**
     * Instantiate a new Kuwahara Filter Transformation with default radius of 25.
     */
    public KuwaharaFilterTransformation() {
        this(25);
    }

    /**
     * Instantiate a new Kuwahara Filter Transformation.
     *
     * @param radius the desired radius of the mask for the Kuwahara effect.
     */
    public KuwaharaFilterTransformation(int radius) {
        super(new GPUImageKuwaharaFilter());
        this.radius = radius;
        ((GPUImageKuwaharaFilter) getFilter()).setRadius(this.radius);
    }

    @Override
    public String toString() {
        return "KuwaharaFilterTransformation(radius=" + radius + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KuwaharaFilterTransformation
                && ((KuwaharaFilterTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return CACHE_ID.hashCode() + radius * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(
                (CACHE_ID + radius).getBytes(Key.CHARSET));
    }
}
