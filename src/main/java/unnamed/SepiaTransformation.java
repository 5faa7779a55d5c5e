package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

/**
 * 滤镜，棕褐色
 *
 */
public class SepiaTransformation extends GpuFilterTransformation {


    public static final int FILTER_VERSION = 1;
    public static final String FILTER_ID = "jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation." + FILTER_VERSION;
    public float intensity;

    public SepiaTransformation() {
        this(1f);
    }

    public SepiaTransformation(float intensity) {
        super(new GPUImageSepiaFilter());
        this.intensity = intensity;
        GPUImageSepiaFilter filter = (GPUImageSepiaFilter) getFilter();
        filter.setIntensity(this.intensity);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SepiaTransformation;
    }

    @Override
    public int hashCode() {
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
