/*
 * Downloads files through the FileDownloader library into the APK directory, reports progress to
 * registered listeners and, for downloads started in the foreground, shows a progress
 * notification; a completed download is handed to the APK installer. One process-wide instance
 * sets up FileDownloader; every download() task shares a single lazily built listener that, under
 * the lock, fans each event out to the callbacks list and updates or clears the notification for
 * URLs in pendingUrls. downloadWithCallback is a separate path with its own listener that logs and
 * reports through a finish listener. Task ids and file paths are both derived from the URL, so the
 * static queries work for any URL without holding task objects.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 下载管理类
 * </pre>
 */
public class FileDownloadManager {

    public static final String TAG = "";
    /**
     * Used for two FileDownloader settings: the interval between progress posts to the UI thread
     * and the sub-package size handled per step.
     */
    public static final int PROGRESS_STEP = 100;
    public static final int MAX_PROGRESS = 100;
    /**
     * Cap on FileDownloader's parallel network threads, applied once the download service is
     * bound.
     */
    public static final int MAX_DOWNLOAD_COUNT = 5;

    /**
     * Volatile so the double-checked getInstance never hands a partly built manager to another
     * thread.
     */
    public static volatile FileDownloadManager instance;

    /**
     * 下载管理中存放的回调集合。
     */
    public List<DownloadListener> callbacks;

    /**
     * 线程安全锁
     */
    public final byte[] lock = new byte[0];

    /**
     * 需要在通知栏显示进度的url
     */
    public ArrayList<String> pendingUrls = new ArrayList<>();

    /**
     * 通知栏使用的应用图标
     */
    public Bitmap icon;

    public Context context;
    public FileDownloadListener listener;
    /**
     * Taken once at construction and shown as the time of every download notification, so all of
     * them carry the same timestamp.
     */
    public final long startTime;

    /**
     * The Context passed on the first call is the only one used; later calls ignore theirs.
     */
    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager(context);
                }
            }
        }

        return instance;
    }

    public FileDownloadManager(Context context) {
        // Keeps the application context so the long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        FileDownloader.setup(this.context);
        FileDownloader.setGlobalPost2UIInterval(PROGRESS_STEP);
        FileDownloader.setGlobalHandleSubPackageSize(PROGRESS_STEP);
        // The thread cap is set on the bound service, so when it is not yet connected the cap is
        // applied in the bind callback; if it is already connected no cap is set here.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService(new Runnable() {
                @Override
                public void run() {
                    FileDownloader.getImpl().setMaxNetworkThreadCount(MAX_DOWNLOAD_COUNT);
                }
            });
        }
        this.startTime = System.currentTimeMillis();
        // Each construction also registers the SDK's install receiver.
        SceneAdSdk.registerInstallReceiver();
    }

    /**
     * 判断文件是否已经存在
     */
    public static boolean isFileExists(String url) {
        String path = getFilePath(url);
        File f = new File(path);
        return f.exists();
    }

    public static long getCurrentBytes(String url) {
        return FileDownloader.getImpl().getSoFar(getTaskId(url));
    }

    /**
     * Percent from FileDownloader's stored counts for the URL's task: for 50 of 200 bytes this
     * gives 50 * 100 / 200 = 25. Either count at zero or below, as for an unknown size or a task
     * never started, gives 0; the product is taken in long before division.
     */
    public static int getProgressPercent(String url) {
        long current = FileDownloader.getImpl().getSoFar(getTaskId(url));
        long total = FileDownloader.getImpl().getTotal(getTaskId(url));
        return total > 0 && current > 0 ? (int) (current * MAX_PROGRESS / total) : 0;
    }

    public static long getTotalBytes(String url) {
        return FileDownloader.getImpl().getTotal(getTaskId(url));
    }

    public static int getStatus(String url) {
        return FileDownloader.getImpl().getStatus(getTaskId(url), getFilePath(url));
    }

    /**
     * True only for the status values 1, 6, 2 and 3; every other value returned for the task gives
     * false.
     */
    public static boolean isStatusDone(String url) {
        int status = getStatus(url);
        return status == 1 ||
                status == 6 ||
                status == 2 ||
                status == 3;
    }

    /**
     * The id is generated from both the URL and its local path, so the same URL always maps to the
     * same task id, which lets the static queries, cancel and the notification id line up.
     */
    public static int getTaskId(String url) {
        return FileDownloadUtils.generateId(url, getFilePath(url));
    }

    /**
     * Builds the local path as the APK directory plus a name derived from the whole URL by
     * EncodeUtils, followed by a suffix taken from the last piece after splitting the URL; when
     * the split yields one piece or none the suffix is empty. An empty or null URL gives an empty
     * path instead.
     */
    public static String getFilePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String[] posStr = url.split(StringDecoder.decode(""));
        String thisName;
        if (posStr.length <= 1) {
            thisName = "";
        } else {
            thisName = StringDecoder.decode("") + posStr[posStr.length - 1];
        }
        thisName.length();
        thisName = EncodeUtils.fileNameOfUrl(url) + thisName;
        return IConstants.y.APK_DIR + File.separator + thisName;
    }

    /**
     * 下载文件
     *
     * @param url                  文件地址
     * @param destinationFileName  下载到本地的目标文件名称
     */
    public void download(String url, String destinationFileName, boolean foreground) {
        // The shared listener must exist before the task is created with it.
        ensureListener();
        // With forced re-download off, FileDownloader may reuse a finished file at the same path
        // instead of fetching it again.
        FileDownloader.getImpl().create(url)
                .setPath(getFilePath(url))
                .setTag(destinationFileName)
                .setForceReDownload(false)
                .setListener(listener)
                .start();
        // Only foreground URLs get notification updates; the shared listener checks this list on
        // every event, so it is guarded by the same lock.
        if (foreground) {
            synchronized (lock) {
                pendingUrls.add(url);
            }
        }
    }

    /**
     * Unlike download, this task does not use the shared listener, so registered callbacks,
     * notifications and auto-install never see it; the caller learns the outcome only through the
     * finish listener.
     */
    public void downloadWithCallback(String url, String destinationFileName,
                                     BaseDownloadTask.FinishListener options) {
        // Up to three automatic retries, and progress callbacks no more often than once a second.
        FileDownloader.getImpl().create(url)
                .setPath(getFilePath(url))
                .setTag(destinationFileName)
                .addHeader(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .setForceReDownload(false)
                .setAutoRetryTimes(3)
                .setCallbackProgressMinInterval(1000)
                .addFinishListener(options)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask request, int bytes, int totalSize) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void completed(BaseDownloadTask request) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void progress(BaseDownloadTask dr, int newlyBytes, int overallBytes) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + dr.getTag()
                                + StringDecoder.decode("") + overallBytes + StringDecoder.decode("") + newlyBytes);
                    }

                    @Override
                    public void warn(BaseDownloadTask request) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void paused(BaseDownloadTask request, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void retry(BaseDownloadTask request, Throwable cause, int retryCount, int retriedTimes) {
                        LogUtils.logw(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode("") + retryCount + StringDecoder.decode("") + Thread.currentThread());
                        // When the listener's retry count argument reaches 3, the retry limit set
                        // above, the task is marked under tag key 999 with true.
                        if (retryCount == 3) {
                            request.setTag(999, true);
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask request, Throwable e) {
                        LogUtils.loge(TAG, StringDecoder.decode("") + request.getTag() + StringDecoder.decode("") + e.getMessage());
                        LogUtils.logw(TAG, StringDecoder.decode("") + request.getTag() + StringDecoder.decode(""));
                        // Reports the failed task to the finish listener from the error callback
                        // as well.
                        options.over(request);
                    }
                })
                .start();
    }

    /**
     * Pauses rather than deletes, by the URL's derived task id; the shared listener's paused
     * callback then refreshes any notification. Empty or null URLs are ignored.
     */
    public void cancel(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader.getImpl().pause(getTaskId(url));
    }

    /**
     * Builds the shared listener once; each callback runs under the lock so the callbacks list and
     * pendingUrls are read consistently, and each DownloadListener call is handed to
     * AppExecutors.post instead of being made inline.
     */
    private void ensureListener() {
        if (listener == null) {
            listener = new FileDownloadListener() {
                @Override
                public void pending(final BaseDownloadTask task, int totalBytes, int downloadedBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                AppExecutors.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onDownloadStart(task.getUrl());
                                    }
                                });
                            }
                        }

                        // Notifications are shown only for URLs added by a foreground download
                        // call.
                        if (pendingUrls.contains(task.getUrl())) {
                            showNotification(task);
                        }
                    }
                }

                @Override
                public void paused(final BaseDownloadTask task, int fileCacheExpireHour, int mCurrentBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                AppExecutors.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onDownloadPaused(task.getUrl());
                                    }
                                });
                            }
                        }

                        if (pendingUrls.contains(task.getUrl())) {
                            showNotification(task);
                        }
                    }
                }

                @Override
                public void progress(final BaseDownloadTask task, int mCurrentBytes, int mTotalBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {

                                // The percent is so-far bytes times 100 over total bytes, using
                                // the large-file counts; for 30 of 120 bytes this is 25. It is 0
                                // while either count is zero.
                                long current = task.getLargeFileTotalBytes();
                                long total = task.getLargeFileSoFarBytes();
                                final int progress = current > 0 && total > 0 ? (int) (total * MAX_PROGRESS / current) : 0;
                                AppExecutors.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onDownloadProgress(task.getUrl(), progress, task.getSpeed());
                                    }
                                });
                            }
                        }

                        if (pendingUrls.contains(task.getUrl())) {
                            showNotification(task);
                        }
                    }
                }

                @Override
                public void warn(BaseDownloadTask task) {
                }

                @Override
                public void error(final BaseDownloadTask task, Throwable e) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                AppExecutors.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onDownloadFailed(task.getUrl());
                                    }
                                });
                            }
                        }

                        // A failed foreground download removes its notification instead of leaving
                        // a progress bar behind.
                        if (pendingUrls.contains(task.getUrl())) {
                            cancelNotification(task);
                        }
                    }
                }

                @Override
                public void completed(final BaseDownloadTask task) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                AppExecutors.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onDownloadSuccess(task.getUrl());
                                    }
                                });
                            }
                        }
                        if (pendingUrls.contains(task.getUrl())) {
                            cancelNotification(task);
                        }
                        // Each completed task reaching this listener is passed to the APK
                        // installer with its target file, whether or not it was a foreground
                        // download.
                        AppUtils.installApk(context, new File(task.getTargetFilePath()));
                    }
                }
            };
        }
    }

    /**
     * Creates the list on first use and ignores a callback already present, so each listener is
     * notified once per event.
     */
    public void addCallback(DownloadListener callback) {
        synchronized (lock) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(DownloadListener callback) {
        synchronized (lock) {
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /**
     * Rebuilds the whole notification on each event; notifying with the task id replaces the
     * previous one for that task. Exceptions are caught and printed so a notification failure
     * never escapes into the download listener.
     */
    private void showNotification(BaseDownloadTask task) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    StringDecoder.decode(""));

            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(),
                    R.layout.sceneadsdk_download_notification_layout);
            // setAutoCancel is set twice; the later true value is the one the builder keeps.
            builder.setAutoCancel(false)
                    .setCustomContentView(remoteViews)
                    .setWhen(startTime)
                    .setOngoing(false).setAutoCancel(true)
                    .setChannelId(StringDecoder.decode(""))
                    .setSmallIcon(android.R.drawable.stat_sys_download);

            int status = task.getStatus();
            // Speed is only shown for status 3; for any other status it reads as 0.
            int speed = status == 3 ? task.getSpeed() : 0;
            long total = task.getLargeFileTotalBytes();
            long current = task.getLargeFileSoFarBytes();
            int progress = (int) (total > 0 && current > 0 ? current * MAX_PROGRESS / total : 0);

            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_title,
                    String.format(context.getResources().getString(R.string.sceneadsdk_download_notification_title),
                            task.getTag()));
            remoteViews.setImageViewBitmap(R.id.sceneadsdk_download_notification_app_icon, loadAppIcon());
            // The speed value is multiplied by 1024 before formatting, so it is treated as
            // kilobytes per second.
            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_speed,
                    String.format(StringDecoder.decode(""),
                            FileUtils2.formatSize(speed * 1024)));
            remoteViews.setProgressBar(R.id.sceneadsdk_download_notification_progressbar, MAX_PROGRESS,
                    progress, false);
            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_progress,
                    String.format(StringDecoder.decode(""),
                            FileUtils2.formatSize(current), FileUtils2.formatSize(total)));
            Notification notification = builder.build();

            NotificationManager manager = (NotificationManager) context
                    .getSystemService(StringDecoder.decode(""));

            // Android 8.0 and later need the channel to exist before a notification is shown;
            // creating it again with the same id is allowed, so this runs on each update.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new
                        NotificationChannel(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                manager.createNotificationChannel(notificationChannel);
            }
            manager.notify(task.getId(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification(BaseDownloadTask task) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            manager.cancel(task.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the app icon as a bitmap, reloading it when none is cached or it was recycled; if the
     * icon cannot be loaded the result is null.
     */
    private Bitmap loadAppIcon() {
        synchronized (this) {
            if (icon == null || icon.isRecycled()) {
                Drawable drawable = AppUtils.getAppIcon(context, context.getPackageName());
                if (drawable != null) {
                    icon = ImageUtils.drawable2Bitmap(drawable);
                }
            }
            return icon;
        }
    }
}
