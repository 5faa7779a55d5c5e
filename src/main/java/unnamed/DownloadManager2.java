package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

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
public class DownloadManager2 {

    public static final String TAG = "";
    public static final int PROGRESS_STEP = 100;
    public static final int MAX_PROGRESS = 100;
    public static final int MAX_DOWNLOAD_COUNT = 5;

    public static volatile DownloadManager2 instance;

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
    public DownloadTaskListener listener;
    public final long startTime;

    public static DownloadManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2(context);
                }
            }
        }

        return instance;
    }

    public DownloadManager2(Context context) {
        this.context = context.getApplicationContext();
        DownloadEngine.init(this.context);
        DownloadEngine.setMaxTasks(PROGRESS_STEP);
        DownloadEngine.setBufferSize(PROGRESS_STEP);
        if (!DownloadEngine.getInstance().isServiceBound()) {
            DownloadEngine.getInstance().bindService(new Runnable() {
                @Override
                public void run() {
                    DownloadEngine.getInstance().setConcurrency(MAX_DOWNLOAD_COUNT);
                }
            });
        }
        this.startTime = SystemClock.currentThreadTimeMillis();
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
        return DownloadEngine.getInstance().getDownloadedBytes(getTaskId(url));
    }

    public static int getProgressPercent(String url) {
        long current = DownloadEngine.getInstance().getDownloadedBytes(getTaskId(url));
        long total = DownloadEngine.getInstance().getTotalBytes(getTaskId(url));
        return total > 0 && current > 0 ? (int) (current * MAX_PROGRESS / total) : 0;
    }

    public static long getTotalBytes(String url) {
        return DownloadEngine.getInstance().getTotalBytes(getTaskId(url));
    }

    public static int getStatus(String url) {
        return DownloadEngine.getInstance().getStatusOf(getTaskId(url), getFilePath(url));
    }

    public static boolean isStatusDone(String url) {
        int status = getStatus(url);
        return status == 1 ||
                status == 6 ||
                status == 2 ||
                status == 3;
    }

    public static int getTaskId(String url) {
        return ResultDataTaskStatus.getTaskStatus(url, getFilePath(url));
    }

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
        thisName = EncodeUtils.d(url) + thisName;
        return IConstants.y.e + File.separator + thisName;
    }

    /**
     * 下载文件
     *
     * @param url                  文件地址
     * @param destinationFileName  下载到本地的目标文件名称
     */
    public void download(String url, String destinationFileName, boolean foreground) {
        ensureListener();
        DownloadEngine.getInstance().newRequest(url)
                .setFilePath(getFilePath(url))
                .setFileName(destinationFileName)
                .setAllowResume(true)
                .setListener(listener)
                .start();
        if (foreground) {
            synchronized (lock) {
                pendingUrls.add(url);
            }
        }
    }

    public void downloadWithCallback(String url, String destinationFileName,
                                     DownloadRequest.DownloadOptions options) {
        DownloadEngine.getInstance().newRequest(url)
                .setFilePath(getFilePath(url))
                .setFileName(destinationFileName)
                .addHeader(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .setAllowResume(true)
                .setRetryCount(3)
                .setTimeout(1000)
                .setOptions(options)
                .setLogListener(new DownloadLogListener() {
                    @Override
                    public void onStart(DownloadRequest request, int bytes, int totalSize) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void onSuccess(DownloadRequest request) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void onProgress(DownloadRequest dr, int newlyBytes, int overallBytes) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + dr.getTag()
                                + StringDecoder.decode("") + overallBytes + StringDecoder.decode("") + newlyBytes);
                    }

                    @Override
                    public void onCancel(DownloadRequest request) {
                        LogUtils.logi(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode(""));
                    }

                    @Override
                    public void onRetry(DownloadRequest request, Throwable cause, int retryCount, int retriedTimes) {
                        LogUtils.logw(TAG, StringDecoder.decode("") + request.getTag()
                                + StringDecoder.decode("") + retryCount + StringDecoder.decode("") + Thread.currentThread());
                        if (retryCount == 3) {
                            request.setStatus(999, true);
                        }
                    }

                    @Override
                    public void onFailure(DownloadRequest request, Throwable e) {
                        LogUtils.loge(TAG, StringDecoder.decode("") + request.getTag() + StringDecoder.decode("") + e.getMessage());
                        LogUtils.logw(TAG, StringDecoder.decode("") + request.getTag() + StringDecoder.decode(""));
                        options.onPrepare(request);
                    }
                })
                .start();
    }

    public void cancel2(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadEngine.getInstance().cancel(getTaskId(url));
    }

    private void ensureListener() {
        if (listener == null) {
            listener = new DownloadTaskListener() {
                @Override
                public void onStart(final DownloadRequest task, int totalBytes, int downloadedBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                ThreadUtils2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onStart(task.getUrl());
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
                public void onRetry(final DownloadRequest task, int fileCacheExpireHour, int mCurrentBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                ThreadUtils2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onRetry(task.getUrl());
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
                public void onProgress(final DownloadRequest task, int mCurrentBytes, int mTotalBytes) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {

                                long current = task.getTotalBytes();
                                long total = task.getCurrentBytes();
                                final int progress = current > 0 && total > 0 ? (int) (total * MAX_PROGRESS / current) : 0;
                                ThreadUtils2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(task.getUrl(), progress, task.getSpeed());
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
                public void onCancel(DownloadRequest task) {
                }

                @Override
                public void onError(final DownloadRequest task, Throwable e) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                ThreadUtils2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onError(task.getUrl());
                                    }
                                });
                            }
                        }

                        if (pendingUrls.contains(task.getUrl())) {
                            cancelNotification(task);
                        }
                    }
                }

                @Override
                public void onDownloadSuccess(final DownloadRequest task) {
                    synchronized (lock) {
                        if (callbacks != null) {
                            for (final DownloadListener callback : callbacks) {
                                ThreadUtils2.post(new Runnable() {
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
                        AppUtils.installApk(context, new File(task.getFilePath()));
                    }
                }
            };
        }
    }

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

    private void showNotification(DownloadRequest task) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    StringDecoder.decode(""));

            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(),
                    R.layout.sceneadsdk_download_notification_layout);
            builder.setAutoCancel(false)
                    .setCustomContentView(remoteViews)
                    .setWhen(startTime)
                    .setOngoing(false).setAutoCancel(true)
                    .setChannelId(StringDecoder.decode(""))
                    .setSmallIcon(android.R.drawable.stat_sys_download);

            int status = task.getStatus();
            int speed = status == 3 ? task.getSpeed() : 0;
            long total = task.getTotalBytes();
            long current = task.getCurrentBytes();
            int progress = (int) (total > 0 && current > 0 ? current * MAX_PROGRESS / total : 0);

            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_title,
                    String.format(context.getResources().getString(R.string.sceneadsdk_download_notification_title),
                            task.getTag()));
            remoteViews.setImageViewBitmap(R.id.sceneadsdk_download_notification_app_icon, loadAppIcon());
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

    private void cancelNotification(DownloadRequest task) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            manager.cancel(task.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap loadAppIcon() {
        synchronized (this) {
            if (icon == null || icon.isRecycled()) {
                Drawable drawable = AppUtils.getAppIcon(context, context.getPackageName());
                if (drawable != null) {
                    BitmapDrawable appIcon = (BitmapDrawable) drawable;
                    icon = appIcon.getBitmap();
                }
            }
            return icon;
        }
    }
}
