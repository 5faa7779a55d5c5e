/*
 * Tracks file paths through one lazily built instance. addPendingFile records an existing file's
 * absolute path in a concurrent set. removeFile drops that path again, then runs
 * deleteListedFiles, which deletes each existing, writable path in deleteList and removes those
 * entries. cleanUpFile passes files with either of two name endings to TempFileDeleter.
 */
package unnamed;

import android.os.Build;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class TempFileCleaner {

    public static final String EMPTY = "";
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object.
     */
    public static volatile TempFileCleaner INSTANCE;
    public List<String> deleteList;
    public Set<String> pendingPaths;

    public TempFileCleaner() {
        // ConcurrentHashMap.newKeySet needs API 24 (N). Older devices get an equivalent set built
        // on a ConcurrentHashMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pendingPaths = ConcurrentHashMap.newKeySet();
        } else {
            pendingPaths = Collections.newSetFromMap(new ConcurrentHashMap<>());
        }
        deleteList = new Vector<>();
    }

    public static TempFileCleaner getInstance() {
        if (null == INSTANCE) {
            synchronized (TempFileCleaner.class) {
                if (null == INSTANCE) {
                    INSTANCE = new TempFileCleaner();
                }
            }
        }
        return INSTANCE;
    }

    public void deleteListedFiles() {
        if (deleteList.size() == 0) {
            return;
        }

        // Iterating a snapshot means paths added meanwhile are neither skipped mid-loop nor
        // removed. removeAll then drops every snapshot path, including any that were not deleted.
        List<String> tempList = new ArrayList<>(deleteList);
        for (String path : tempList) {

            File file = new File(path);
            if (file.exists() && file.canWrite()) {
                file.delete();
            }

        }

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + tempList.size());
        deleteList.removeAll(tempList);
    }


    public void addPendingFile(File file) {
        if (null == file || !file.exists()) {
            return;
        }
        pendingPaths.add(file.getAbsolutePath());
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + file.getName());
    }

    public void removeFile(File file) {
        // Only an existing file is taken out of the set and triggers deletion. A null or missing
        // file just logs a warning and leaves the set unchanged.
        if (null != file && file.exists()) {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + file.getName());
            pendingPaths.remove(file.getAbsolutePath());
            deleteListedFiles();
        } else {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + (null == file ? StringDecoder.decode("") : file.getName()) + StringDecoder.decode(""));
        }
    }

    public void cleanUpFile(File file) {
        String name = file.getName();
        if (name.endsWith(StringDecoder.decode("")) || name.endsWith(StringDecoder.decode(""))) {
            TempFileDeleter.getInstance(SceneAdSdk.getApplication()).deleteFile(file);
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + file.getName() + StringDecoder.decode(""));
        }
    }
}
