/*
 * Tracks FileDownloader tasks in a concurrent map keyed by tag, so callers can see what is
 * downloading and stop it. start registers a task before starting it, and a finish listener
 * removes it again. cancel and release remove tasks and pause them.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Downloads app packages with FileDownloader, one task per package name (the task's tag). */
public class PackageDownloader {
    public final Map<String, BaseDownloadTask> tasks = new ConcurrentHashMap<>();

    /** The packages that are downloading now. */
    public Set<String> getPackageSet(Context context) {
        return new HashSet<>(tasks.keySet());
    }

    public void start(String url, String filePath, String tag, FileDownloadListener listener) {
        // Setup runs on every start using the app from blankj Utils, so no separate init call is
        // needed.
        FileDownloader.setup(com.blankj.utilcode.util.Utils.getApp());
        BaseDownloadTask task = FileDownloader.getImpl().create(url).setPath(filePath).setTag(tag)
                .setListener(listener)
                .addFinishListener(finished -> tasks.remove(tag));
        tasks.put(tag, task);
        task.start();
    }

    public void cancel(String tag) {
        // An unknown tag is ignored, and pausing leaves the partly downloaded file in place.
        BaseDownloadTask task = tasks.remove(tag);
        if (task != null) {
            task.pause();
        }
    }

    public void release() {
        // Removing entries during iteration is allowed here because the map is a
        // ConcurrentHashMap.
        for (String tag : tasks.keySet()) {
            cancel(tag);
        }
    }
}
