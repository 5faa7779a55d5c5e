package unnamed;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * File helpers over utilcode's FileUtils.
 */
public final class FileUtils2 {
    /** A byte count for people, e.g. "1.50MB". */
    public static String formatSize(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, 2);
    }

    /** The part of a file name after its last dot, "" when it has none. */
    public static String getFileExtension(String name) {
        return name == null ? null : FileUtils.getFileExtension(name);
    }

    public static boolean createDirs(String path) {
        return FileUtils.createOrExistsDir(path);
    }

    public static long getFileLength(File file) {
        return FileUtils.getLength(file);
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }
}
