/*
 * A file-backed cache contract keyed by string. Entries are written from a stream with a copy
 * listener or from a bitmap, then read back as files, removed one by one, cleared, or closed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache  {
    boolean putStream(String key, InputStream streams, IoUtils.CopyListener options) throws IOException;
    boolean putBitmap(String key, Bitmap bitmap) throws IOException;

    File get(String key);

    File getDirectory();

    boolean remove(String key);

    void clear();

    void close();
}
