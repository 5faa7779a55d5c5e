/*
 * Keeps a double-checked singleton and deletes files and whole folder trees, children before
 * parents.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Deletes temporary download files (and folders with what they hold). */
public class TempFileDeleter {
    public static volatile TempFileDeleter instance;
    public final Context context;

    public TempFileDeleter(Context context) {
        this.context = context;
    }

    /**
     * The Context from the first call is kept; contexts passed in later calls are ignored.
     */
    public static TempFileDeleter getInstance(Context context) {
        if (instance == null) {
            synchronized (TempFileDeleter.class) {
                if (instance == null) {
                    instance = new TempFileDeleter(context);
                }
            }
        }
        return instance;
    }

    public boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, which ends the recursion. Children go first
        // because File.delete fails on a non-empty folder. Failures on children are ignored, and
        // the result reports only this file's own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
