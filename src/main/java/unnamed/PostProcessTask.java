/*
 * Applies the configured image processor to an already loaded bitmap, then sends the result on for
 * display. run builds a DisplayBitmapTask from the processed bitmap, the shared loading info and
 * the owning task. It then passes that task to LoadAndDisplayImageTask.runTask along with the
 * configured executor and the handler. All four fields are final and set once in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Runs the post-processor on a loaded bitmap and then hands the result to a display task.
 */
public final class PostProcessTask implements Runnable {

    public static final String POST_PROCESS_LOG_FORMAT = "PostProcess image before displaying [%s]";

    public final ImageLoadTask task;
    public final Bitmap bitmap;
    public final ImageLoadingInfo imageInfo;
    public final Handler handler;

    public PostProcessTask(ImageLoadTask task, Bitmap bitmap, ImageLoadingInfo imageInfo, Handler handler) {
        this.task = task;
        this.bitmap = bitmap;
        this.imageInfo = imageInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        LogUtil.debug(POST_PROCESS_LOG_FORMAT, imageInfo.uri);

        Bitmap processedBitmap = imageInfo.config.getImageProcessor().process(bitmap);
        // The processor's output replaces the original bitmap for display, and the load source is
        // recorded as MEMORY_CACHE.
        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, imageInfo, task, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayBitmapTask, imageInfo.config.getTaskExecutor(), handler, task);
    }
}
