package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Folders the program keeps its files in.
 */
public final class AppPaths {
    public static final class ImageCache {
        public static final String PATH = new File(Environment.getExternalStorageDirectory(), "image_cache").getPath();
    }
}
