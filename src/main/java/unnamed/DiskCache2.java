package unnamed;

import java.io.File;

public class DiskCache2 extends BaseFileCache {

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
