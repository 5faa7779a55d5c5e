/*
 * Adds no behavior of its own: each constructor passes its cache directory, an optional reserve
 * directory and an optional file-name generator straight to BaseDiskCache.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class DiskCache2 extends BaseDiskCache {

    public DiskCache2(File cacheDir) {
        super(cacheDir);
    }

    public DiskCache2(File cacheDir, File reserveCacheDir) {
        super(cacheDir, reserveCacheDir);
    }

    public DiskCache2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
