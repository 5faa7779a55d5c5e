/*
 * Manages plugin files on local storage: it picks a storage folder, downloads a plugin when no
 * cached copy with the expected digest exists, and copies bundled asset files into the plugin
 * folder. downloadPlugin resolves the cache folder, checks any existing file, then starts a
 * DownloadTask writing to a temporary path that resolvePath renames once the task succeeds.
 * copyAssetsAsync runs on a background executor, first deleting plugin-folder files that are no
 * longer bundled and then copying only the missing ones. Folder names and suffixes come from the
 * StringDecoder constants shared by all these steps.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class PluginFileUtils {
    /**
     * Folder and name parts used by every path built here; tempSuffix marks an unfinished download
     * and is stripped by renameTempFile.
     */
    public static final String assetFolder = StringDecoder.decode("");
    public static final String pluginFolder = StringDecoder.decode("");
    public static final String tempSuffix = StringDecoder.decode("");
    public static final String pluginExtension = StringDecoder.decode("");

    public static String resolvePath(String filePath) {
        return renameTempFile(filePath);
    }

    /**
     * Returns exactly two entries: index 0 is the app's external downloads folder, or an empty
     * string when it is unavailable; index 1 is the internal files folder.
     */
    public static String[] getStorageDirs(Context context) {
        String[] paths = new String[2];
        File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalDir == null) {
            paths[0] = "";
        } else {
            paths[0] = externalDir.getAbsolutePath();
        }
        paths[1] = context.getFilesDir().getAbsolutePath();
        return paths;
    }

    public static String getPluginDir(Context context) {
        String[] dirs = getStorageDirs(context);
        // External storage is preferred; the internal folder is used only when index 0 is empty.
        String preferredPath = TextUtils.isEmpty(dirs[0]) ? dirs[1] : dirs[0];
        preferredPath += File.separator + pluginFolder;
        File pluginDir = new File(preferredPath);
        if (!pluginDir.exists()) {
            pluginDir.mkdir();
        }

        // If the chosen folder cannot be read, the returned path switches to a folder under
        // internal storage, created when missing.
        if (!pluginDir.canRead()) {
            preferredPath = dirs[1] + File.separator + assetFolder;
            File alternateDir = new File(preferredPath);
            if (!alternateDir.exists()) {
                alternateDir.mkdir();
            }
        }

        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + preferredPath);
        return preferredPath;
    }

    /**
     * Same selection and fallback as getPluginDir but joined with assetFolder; downloaded plugins
     * are placed here.
     */
    public static String getAssetsCacheDir(Context context) {
        String[] dirs = getStorageDirs(context);
        String preferredPath = TextUtils.isEmpty(dirs[0]) ? dirs[1] : dirs[0];
        preferredPath += File.separator + assetFolder;
        File cacheDir = new File(preferredPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }

        if (!cacheDir.canRead()) {
            preferredPath = dirs[1] + File.separator + assetFolder;
            File alternateDir = new File(preferredPath);
            if (!alternateDir.exists()) {
                alternateDir.mkdir();
            }
        }

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + preferredPath);
        return preferredPath;
    }

    /**
     * True when the running process name equals the package name; copyAssetsAsync uses it to skip
     * work in other processes.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(AppUtils.getProcessName(context), context.getPackageName());
    }

    /**
     * Streams the file in 8 KB chunks into a digest and hex-encodes the result; any failure, such
     * as a missing file or unknown algorithm, is printed and yields an empty string.
     */
    public static String computeMd5(File sourceFile) {
        InputStream inputStream = null;
        String md5Hex = "";

        try {
            byte[] buffer = new byte[8192];
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            inputStream = new FileInputStream(sourceFile);

            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }

            byte[] hashBytes = digest.digest();
            StringBuilder builder = new StringBuilder(hashBytes.length * 2);

            for (byte hashByte : hashBytes) {
                int unsignedValue = hashByte & 255;
                // Values below 16 get an extra decoded string before their hex digits; larger
                // values are appended as toHexString returns them.
                if (unsignedValue < 16) {
                    builder.append(StringDecoder.decode(""));
                }

                builder.append(Integer.toHexString(unsignedValue));
            }

            md5Hex = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
        }

        return md5Hex;
    }

    /**
     * When the file exists and is writable it is renamed to its path without tempSuffix and that
     * path is returned; otherwise the given path is returned in absolute form.
     */
    public static String renameTempFile(String filePath) {
        File tempFile = new File(filePath);
        if (tempFile.exists() && tempFile.canWrite()) {
            File renamedFile = new File(filePath.replace(tempSuffix, ""));
            tempFile.renameTo(renamedFile);
            tempFile = renamedFile;
        }
        return tempFile.getAbsolutePath();
    }

    /**
     * Reports through the callback: onFailure for a URL with no file name, onSuccess with
     * downloaded false when a cached file's digest matches, or later through the task listener.
     */
    public static void downloadPlugin(Context context, PluginListBean plugin, DownloadCallback callback) {
        String pluginUrl = plugin.getUrl();
        String pluginMd5 = plugin.getMd5();
        String pluginId = plugin.getId();
        // The file name is everything after the last slash, so a URL ending in a slash gives an
        // empty name.
        String fileName = pluginUrl.substring(pluginUrl.lastIndexOf('/') + 1);

        if (TextUtils.isEmpty(fileName)) {
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(""));
            }
            return;
        }

        // Normalises the extension: a name without the decoded marker gains pluginExtension, and
        // one ending with the decoded suffix has it replaced.
        if (fileName.indexOf(StringDecoder.decode("")) == -1) {
            fileName += pluginExtension;
        } else if (fileName.endsWith(StringDecoder.decode(""))) {
            fileName = fileName.replace(StringDecoder.decode(""), pluginExtension);
        }

        String filePath = getAssetsCacheDir(context) + File.separator + fileName;
        File targetFile = new File(filePath);

        if (targetFile.exists()) {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + targetFile.getName());
            String actualMd5 = computeMd5(targetFile);

            // Comparison ignores case; the empty digest from a read failure never matches a
            // non-empty expected value, so such a file is deleted and fetched again.
            if (pluginMd5.toLowerCase().equals(actualMd5.toLowerCase())) {
                if (callback != null) {
                    LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + targetFile.getName());
                    callback.onSuccess(pluginId, filePath, false);
                }
                return;
            }

            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + targetFile.getName());
            targetFile.delete();
        }

        // The download goes to a temporary sibling so an unfinished file does not sit at the final
        // name; a leftover one is removed first.
        String tempFilePath = filePath + tempSuffix;
        File tempFile = new File(tempFilePath);

        if (tempFile.exists() && tempFile.canWrite()) {
            tempFile.delete();
        }

        // On success the temporary file is renamed through resolvePath and reported with
        // downloaded true; failures pass the task's message straight through.
        DownloadTask task = PluginHandlerFactory.create(context, plugin, tempFilePath);
        task.setListener(new DownloadListener() {
            @Override
            public void onSuccess(String id, String path) {
                String resolvedPath = PluginFileUtils.resolvePath(path);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + resolvedPath);

                if (callback != null) {
                    callback.onSuccess(id, resolvedPath, true);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + plugin.getUrl());
        task.start();
    }

    public static void copyAssetsIfNeeded(Context context) {
        copyAssetsAsync(context, null);
    }

    /**
     * Outside the main process it returns at once without posting onComplete; otherwise onComplete
     * is posted through HandlerUtil after the copy, whether it succeeded or failed.
     */
    public static void copyAssetsAsync(Context context, Runnable onComplete) {
        AppExecutors.execute(() -> {
            if (!isMainProcess(context)) {
                return;
            }

            AssetManager assetManager = context.getAssets();
            InputStream input = null;
            FileOutputStream output = null;
            File destFile = null;

            try {
                String[] assetFiles = assetManager.list(assetFolder);
                // Stale files are removed before copying, with the asset list as the keep list; a
                // null list clears the plugin folder.
                deleteStaleFiles(context, assetFiles);

                if (assetFiles != null) {
                    String pluginDir = getPluginDir(context);

                    for (String fileName : assetFiles) {
                        destFile = new File(pluginDir + File.separator + fileName);
                        // Existing files are kept as they are, so a changed asset with the same
                        // name is not copied again.
                        if (!destFile.exists()) {
                            destFile.createNewFile();
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + destFile.getAbsolutePath());
                            input = assetManager.open(assetFolder + File.separator + fileName);
                            output = new FileOutputStream(destFile);
                            byte[] buffer = new byte[1024];

                            int bytesRead;
                            while ((bytesRead = input.read(buffer)) != -1) {
                                output.write(buffer, 0, bytesRead);
                            }

                            output.flush();
                        } else {
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + destFile.getAbsolutePath() + StringDecoder.decode(""));
                        }
                    }
                }
            } catch (IOException e) {
                // The file being handled when the error hit is deleted so a partial copy does not
                // stay under its final name; the remaining assets are not copied on this run.
                e.printStackTrace();
                if (destFile != null) {
                    destFile.delete();
                }
            } finally {
                closeQuietly(output);
                closeQuietly(input);

                if (onComplete != null) {
                    HandlerUtil.post(onComplete);
                }
            }
        });
    }

    /**
     * Keeps files whose names appear in validFiles or equal one decoded name and deletes the rest;
     * a missing, unwritable or empty folder is left alone, and a null or empty list deletes every
     * file.
     */
    public static void deleteStaleFiles(Context context, String[] validFiles) {
        String pluginDir = getPluginDir(context);
        File dirFile = new File(pluginDir);

        if (!dirFile.exists() || !dirFile.isDirectory() || !dirFile.canWrite() || dirFile.list().length == 0) {
            return;
        }

        File[] existingFiles = dirFile.listFiles();

        if (validFiles == null || validFiles.length == 0) {
            for (File file : existingFiles) {
                file.delete();
            }
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            List<File> deletedFiles = new ArrayList<>();
            StringBuilder builder = new StringBuilder();

            for (File file : existingFiles) {
                boolean shouldDelete = true;

                for (String validFile : validFiles) {
                    if (StringDecoder.decode("").equals(file.getName()) ||
                            file.getName().equals(validFile)) {
                        shouldDelete = false;
                        break;
                    }
                }

                if (shouldDelete) {
                    deletedFiles.add(file);
                }
            }

            for (File deletedFile : deletedFiles) {
                builder.append(deletedFile.getName()).append(StringDecoder.decode(""));
                deletedFile.delete();
            }

            if (deletedFiles.size() > 0) {
                LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + builder.toString());
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * Null is ignored and close failures are only printed, so cleanup does not throw.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * downloaded is true when the file was fetched now and false when a cached file with a
     * matching digest was reused.
     */
    public interface DownloadCallback {
        void onSuccess(String pluginId, String filePath, boolean downloaded);

        void onFailure(String message);
    }
}
