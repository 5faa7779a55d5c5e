/*
 * Deletes a file, or every file beneath a directory by descending into its subdirectories, logging
 * a warning or error for each delete that reports failure. The directories themselves are not
 * passed to delete, so a directory tree ends up emptied of files.
 */
package unnamed;

import java.io.File;

public class FileDeleter {
    public static void deleteRecursively(File file) {
        // A null or non-existent path returns at once, so callers may pass paths that might
        // already be gone.
        if (file == null || !file.exists())
            return;

        if(file.isFile()) {
            if (!file.delete()) {
                LogHelper.w("HianalyticsSDK", "remover file fail!");
            }
        } else {
            File[] childPaths = file.listFiles();
            // listFiles returns null when the directory cannot be listed, so this logs and stops
            // before the loop would dereference null.
            if (childPaths == null) {
                LogHelper.w("HianalyticsSDK", "not have file remove!");
                return;
            }
            for (File path : childPaths) {
                // Subdirectories recurse, and plain entries are deleted directly here rather than
                // through the isFile branch.
                if (path.isDirectory()) {
                    deleteRecursively(path);
                } else {
                    if (!path.delete()) {
                        LogHelper.e("HianalyticsSDK", "remover file fail!");
                    }
                }
            }
        }
    }
}
