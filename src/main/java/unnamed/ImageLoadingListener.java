package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Listener for image loading process.
 */
public interface ImageLoadingListener {
    /**
     * Is called when image loading task was started
     *
     * @param imageUri Image URI
     * @param view     View for image
     */
    void onLoadingStarted(String imageUri, View view);

    /**
     * Is called when image loading failed
     *
     * @param imageUri   Image URI
     * @param view       View for image
     * @param failReason {@linkplain FailReason The reason} why image loading was failed
     */
    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    /**
     * Is called when image is loaded successfully
     *
     * @param imageUri    Image URI
     * @param view        View for image
     * @param loadedImage Bitmap of loaded image
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * Is called when image loading task was cancelled
     *
     * @param imageUri Image URI
     * @param view     View for image
     */
    void onLoadingCancelled(String imageUri, View view);
}
