package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Provides converting {@link ImageSize} to another values or finding some value using
 * {@link ImageSize}
 */
public final class ImageSizeUtils {

    /**
     * Lower bound used for the maximum bitmap size, in pixels.
     */
    public static final int MIN_MAX_TEXTURE_SIZE = 2048;
    public static ImageSize MAX_BITMAP_SIZE;

    static {
        int maxBitmapSize;
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        maxBitmapSize = Math.max(maxTextureSize[0], MIN_MAX_TEXTURE_SIZE);
        MAX_BITMAP_SIZE = new ImageSize(maxBitmapSize, maxBitmapSize);
    }


    /**
     * Returns the view's size, using the default size for any dimension that isn't positive.
     */
    public static ImageSize resolveTargetSize(ImageAware imageAware, ImageSize defaultSize) {
        int width = imageAware.getWidth();
        if (width <= 0) {
            width = defaultSize.getWidth();
        }

        int height = imageAware.getHeight();
        if (height <= 0) {
            height = defaultSize.getHeight();
        }

        return new ImageSize(width, height);
    }

    /**
     * Computes scale of target size (<b>targetSize</b>) to source size (<b>srcSize</b>)<br /> <br /> <b>Samples:</b><br /> 1) <b>srcSize</b> =
     * 50x50; <b>targetSize</b> = 25x25; viewScaleType = {@link ViewScaleType#FIT_INSIDE}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 0.5<br /> <br /> 2) <b>srcSize</b> =
     * 50x50; <b>targetSize</b> = 25x25; viewScaleType = {@link ViewScaleType#CROP}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 0.5<br /> <br /> 3) <b>srcSize</b> = 50x50;
     * <b>targetSize</b> = 75x75; viewScaleType = {@link ViewScaleType#FIT_INSIDE}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 1.5<br /> <br /> 4) <b>srcSize</b> = 50x50;
     * <b>targetSize</b> = 75x75; viewScaleType = {@link ViewScaleType#CROP}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 1.5<br /> <br /> 5) <b>srcSize</b> =
     * 100x50; <b>targetSize</b> = 75x75; viewScaleType = {@link ViewScaleType#FIT_INSIDE}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 0.75<br /> <br /> 6) <b>srcSize</b> =
     * 100x50; <b>targetSize</b> = 75x75; viewScaleType = {@link ViewScaleType#CROP}<br />
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Result:</i> <b>scale</b> = 1.5<br />
     *
     * @param srcSize       Source image size
     * @param targetSize    Target (View) size
     * @param viewScaleType {@link ViewScaleType Scale type} for placing source image in target View
     * @param stretch       Whether source image should be stretched if target size is bigger than source size. If <b>false</b> - method
     *                      returns scale 1.0f for this case
     * @return Computed scale
     */
    public static float computeScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean stretch) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        float widthScale = (float) srcWidth / targetWidth;
        float heightScale = (float) srcHeight / targetHeight;

        int destWidth;
        int destHeight;
        if (viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || viewScaleType == ViewScaleType.CROP && widthScale < heightScale) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        if (!stretch && destWidth < srcWidth && destHeight < srcHeight || stretch && destWidth != srcWidth && destHeight != srcHeight) {
            scale = (float) destWidth / srcWidth;
        }
        return scale;
    }

    /**
     * Computes sample size for downscaling source image size (<b>srcSize</b>) to target size (<b>targetSize</b>).<br /> <br />
     * <p>
     * <b>Sample size</b> is a power-of-2 number. <b>Subsample</b> is not power-of-2 number and is more effective than <b>sample
     * size</b>
     *
     * @param srcSize       Source image size
     * @param targetSize    Target size
     * @param viewScaleType {@link ViewScaleType Scale type} for placing source image in target View
     * @param powerOf2Scale Whether we need to scale image by power-of-2 (to reduce memory using on power-of-2 steps, e.g. 512px -> 256px)
     * @return Computed sample size
     */
    public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType,
                                        boolean powerOf2Scale) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;

        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }

                break;
        }

        if (scale < 1) {
            scale = 1;
        }
        scale = fitSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);

        return scale;
    }

    public static int fitSampleSize(int srcWidth, int srcHeight, int currentScale, boolean powerOf2Scale) {
        int scale = currentScale;
        int maxWidth = MAX_BITMAP_SIZE.getWidth();
        int maxHeight = MAX_BITMAP_SIZE.getHeight();
        if (powerOf2Scale) {
            while (srcWidth / scale > maxWidth || srcHeight / scale > maxHeight) {
                scale *= 2;
            }
        } else {
            while (srcWidth / scale > maxWidth || srcHeight / scale > maxHeight) {
                scale++;
            }
        }

        return scale;
    }

    /**
     * Computes minimal sample size for downscaling source image size to fit in the <b>maximum bitmap size</b>
     */
    public static int computeMinSampleSize(ImageSize srcSize) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int maxWidth = MAX_BITMAP_SIZE.getWidth();
        int maxHeight = MAX_BITMAP_SIZE.getHeight();

        int scale = (int) Math.ceil(Math.max((float) srcWidth / maxWidth, (float) srcHeight / maxHeight));

        return scale;
    }
}
