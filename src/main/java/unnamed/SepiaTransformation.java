/*
 * Glide transformation that applies GPUImage's sepia filter at a chosen intensity. Equality, hash
 * and disk cache key all derive from that intensity, so Glide caches each setting apart.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

/**
 * 滤镜，棕褐色
 *
 */
public class SepiaTransformation extends GPUFilterTransformation {


    /**
     * Part of FILTER_ID, so raising it changes every disk cache key, and old cached results no
     * longer match.
     */
    public static final int FILTER_VERSION = 1;
    public static final String FILTER_ID = "jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation." + FILTER_VERSION;
    public float intensity;

    public SepiaTransformation() {
        this(1f);
    }

    public SepiaTransformation(float intensity) {
        super(new GPUImageSepiaToneFilter());
        this.intensity = intensity;
        // The filter receives intensity only here.
        GPUImageSepiaToneFilter filter = (GPUImageSepiaToneFilter) getFilter();
        filter.setIntensity(this.intensity);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SepiaTransformation
                && ((SepiaTransformation) o).intensity == intensity;
    }

    @Override
    public int hashCode() {
        // Scaled and truncated, e.g. 1.0 adds 10 and 0.55 adds 5. Equal objects share an
        // intensity, so they hash alike.
        return FILTER_ID.hashCode() + (int) (intensity * 10);
    }

    @Override
    public String toString() {
        return "SepiaFilterTransformation(intensity=" + intensity + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((FILTER_ID + intensity).getBytes(Key.CHARSET));
    }
}
