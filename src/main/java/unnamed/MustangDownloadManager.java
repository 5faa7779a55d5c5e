/*
 * Tracks app downloads for ads, keyed by download URL, and shows their progress in a custom
 * notification with a pause/resume button. startDownload and startDownloadByUrl go through
 * startDownloadInternal, which records a bean with addDownloadTask and then registers the listener
 * and receiver once. It then either launches the installed app, starts a FileDownloadManager
 * download, or installs a file already on disk. FileDownloadManager callbacks update or cancel the
 * notification and report ad statistics, and the notification button sends a broadcast back to
 * installReceiver to toggle the task. The downloadBeans monitor guards pendingInstallIds and the
 * beans' update times.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.adsources.mustang.MustangDownloadBean;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 小额量/中体量媒体下载逻辑：提供统一下载入口，管理自身回调
 */
public class MustangDownloadManager {

    /**
     * downloadAction is set on the pause intent and added to the receiver's filter;
     * extraDownloadId is the extra key that carries the download id in that intent.
     */
    public static final String downloadAction = StringDecoder.decode("");
    public static final String extraDownloadId = StringDecoder.decode("");

    /**
     * Application context, so the singleton does not keep an Activity alive; notifications,
     * receivers and toasts all use it.
     */
    public final Context appContext;
    public MustangDownloadManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager.
     */
    public static volatile MustangDownloadManager instance = null;

    /**
     * Becomes true after the first registerReceivers call, so later downloads reuse the same
     * listener and receiver.
     */
    public volatile boolean registered;

    /**
     * 需要显示下载通知的下载Id
     */
    public Set<String> pendingInstallIds= new HashSet<>();

    /**
     * 下载beans
     */
    public final Map<String, MustangDownloadBean> downloadBeans = new ConcurrentHashMap<>();

    /**
     * Each handler looks up its bean by the id it receives, so that id must equal the URL key
     * stored by addDownloadTask; unknown ids only touch the notification.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String downloadId) {
            // Runs before the bean lookup; showNotification itself skips ids that are not in
            // pendingInstallIds.
            showNotification(downloadId);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadId);
            if (downloadBean == null) {
                return;
            }
            onInstallStart(StringDecoder.decode(""), downloadBean.getPackageName());
            AdPlanDto adPlanDto = downloadBean.getAdPlanDto();
            if (adPlanDto != null) {
                AdStatisticsReporter.reportAdSourceEvent(adPlanDto.getStatisticsAdBean());
            }
        }

        @Override
        public void onDownloadProgress(String downloadId, int progress, long speed) {
            // 通知最多每秒刷新一次
            synchronized (downloadBeans){
                MustangDownloadBean bean = downloadBeans.get(downloadId);
                if (bean == null) {
                    return;
                }
                long now = System.currentTimeMillis();
                if (now - bean.getLastUpdateTime() > 1000) {
                    showNotification(downloadId);
                    bean.setLastUpdateTime(now);
                }
            }
        }


        @Override
        public void onDownloadSuccess(String downloadId) {
            // The notification is removed first, even for ids without a bean.
            cancelNotification(downloadId);
            MustangDownloadBean bean = downloadBeans.get(downloadId);
            if (bean == null) {
                return;
            }
            onInstallStart(StringDecoder.decode(""), bean.getPackageName());
            // Completion is reported only when a regular file exists at the path
            // FileDownloadManager derives from the URL; otherwise only onInstallStart has run.
            File file = new File(FileDownloadManager.getFilePath(bean.getDownloadUrl()));
            if (appContext == null || !file.exists() || !file.isFile()) {
                return;
            }
            onInstallComplete(StringDecoder.decode(""), bean.getPackageName());
            AdPlanDto adPlanDto = bean.getAdPlanDto();
            if (adPlanDto != null) {
                // Click and strategy events are reported only here, after a successful download
                // with a file on disk.
                AdStatisticsReporter.reportAdClick(adPlanDto.getStatisticsAdBean());
                AdStatisticsReporter.reportAdStrategyEvent(adPlanDto.getStatisticsAdBean());
            }

        }

        @Override
        public void onDownloadPaused(String downloadId) {
            // The notification stays up on pause so its button can offer to continue.
            showNotification(downloadId);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadId);
            if (downloadBean == null) {
                return;
            }
            onInstallStart(StringDecoder.decode(""), downloadBean.getPackageName());
        }

        @Override
        public void onDownloadFailed(String downloadId) {
            // On failure the notification is removed rather than redrawn, so the button is no
            // longer available.
            cancelNotification(downloadId);
            MustangDownloadBean bean = downloadBeans.get(downloadId);
            if (bean == null) {
                return;
            }

            onInstallStart(StringDecoder.decode(""), bean.getPackageName());
        }
    };

    /**
     * Rebuilds the whole notification from FileDownloadManager's current byte counts, percent and
     * status, not from callback arguments. It holds the downloadBeans lock so that
     * pendingInstallIds, a plain HashSet, is read under the same lock that addDownloadTask writes
     * it with.
     */
    private void showNotification(String downloadId) {
        synchronized (downloadBeans) {
            if (!pendingInstallIds.contains(downloadId)) {
                return;
            }
            final MustangDownloadBean bean = downloadBeans.get(downloadId);
            if (bean == null) {
                return;
            }
            try {
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, StringDecoder.decode(""));
                final RemoteViews views = new RemoteViews(appContext.getPackageName(), R.layout.sceneadsdk_zhike_download_notification_layout);
                builder.setAutoCancel(false).setCustomContentView(views);
                // The later setAutoCancel(true) overrides the earlier false; setWhen uses the
                // manager's creation time, not the download's.
                builder.setWhen(startTime).setOngoing(false).setAutoCancel(true)
                        .setChannelId(StringDecoder.decode(""))
                        .setSmallIcon(android.R.drawable.stat_sys_download);
                views.setTextViewText(R.id.download_name, bean.getAppName());
                long totalSize = FileDownloadManager.getTotalBytes(downloadId);
                long currSize = FileDownloadManager.getCurrentBytes(downloadId);
                // Sizes are formatted with one decimal place by byte2FitMemorySize.
                views.setTextViewText(R.id.download_size_info, String.format(StringDecoder.decode(""),
                        ConvertUtils.byte2FitMemorySize(currSize, 1), ConvertUtils.byte2FitMemorySize(totalSize, 1)));
                int percent = FileDownloadManager.getProgressPercent(downloadId);
                // Maximum 100 matches a percentage, so a percent of 37 fills 37 percent of the
                // bar.
                views.setProgressBar(R.id.download_notification_progressbar, 100, percent, false);
                int state = FileDownloadManager.getStatus(downloadId);
                String btnText = StringDecoder.decode("");
                String progressText = StringDecoder.decode("");
                // Status -2 switches the label and button text; installReceiver uses the same -2
                // check to choose between restarting and cancelling.
                if (state == -2) {
                    btnText = StringDecoder.decode("");
                    progressText = StringDecoder.decode("");
                }
                views.setTextViewText(R.id.download_state, progressText);
                views.setTextViewText(R.id.pause_btn, btnText);
                PendingIntent pendingIntent = buildPauseIntent(downloadId);
                views.setOnClickPendingIntent(R.id.pause_btn, pendingIntent);

                Notification notification = builder.build();
                final NotificationManager manager = (NotificationManager) appContext.getSystemService(StringDecoder.decode(""));
                // Channels exist only from API 26; re-creating an existing channel id does not
                // change its importance, so running this on every refresh leaves the channel as it
                // was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            NotificationManager.IMPORTANCE_LOW);
                    channel.enableVibration(false);
                    manager.createNotificationChannel(channel);

                }
                // The task id is the notification id, the same one cancelNotification passes to
                // cancel, so each download has its own notification.
                manager.notify(FileDownloadManager.getTaskId(downloadId), notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set when the manager is constructed, so every notification built by showNotification shows
     * this same timestamp.
     */
    public long startTime = System.currentTimeMillis();

    private void cancelNotification(String downloadId) {
        try {
            // Failures in the lookup or in cancel are caught and printed, so a callback never
            // throws from here.
            final NotificationManager manager = (NotificationManager) appContext.getSystemService(StringDecoder.decode(""));
            manager.cancel(FileDownloadManager.getTaskId(downloadId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PendingIntent buildPauseIntent(String downloadId) {
        Intent intent = new Intent();
        intent.putExtra(extraDownloadId, downloadId);
        intent.setAction(downloadAction);
        // The category matches the one registerReceivers adds to the filter.
        intent.addCategory(appContext.getPackageName());
        // Derived from the task id, so task id 12 gives request code 3; FLAG_UPDATE_CURRENT
        // replaces the extras of an existing matching PendingIntent with this download id.
        int requestCode = FileDownloadManager.getTaskId(downloadId) >> 2;
        return PendingIntent.getBroadcast(appContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Handles the notification button. When the status is -2 it restarts the task through
     * startDownloadByUrl, using the id as the URL. Because a bean for that URL already exists,
     * addDownloadTask keeps its original name, package and pending flag rather than the nulls
     * passed there.
     */
    public BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            if (StringDecoder.decode("").equals(intent.getAction())) {
                // 暂停或继续下载任务
                final String downloadId = intent.getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(downloadId)) {
                    if (FileDownloadManager.getStatus(downloadId) == -2) {
                        startDownloadByUrl(downloadId, null, null);
                    } else {
                        // cancel serves as the pause step, and the notification is redrawn
                        // straight away from FileDownloadManager's status.
                        FileDownloadManager.getInstance(context).cancel(downloadId);
                        showNotification(downloadId);
                    }
                }
            }
        }
    };

    public void onInstallStart(String slotId, String packageName) {
    }

    public void onInstallComplete(String slotId, String packageName) {
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static MustangDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MustangDownloadManager.class) {
                if (instance == null) {
                    instance = new MustangDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The first call for a URL wins. A repeat call keeps the existing bean and pending flag and
     * also skips InstallTracker, because the early return comes before track.
     */
    private void addDownloadTask(String downloadUrl, String appName, String packageName, boolean isPending, AdPlanDto adPlanDto) {
        synchronized (downloadBeans) {
            if (downloadBeans.containsKey(downloadUrl)) {
                return;
            }
            MustangDownloadBean bean = new MustangDownloadBean(downloadUrl, appName, packageName, adPlanDto);
            downloadBeans.put(downloadUrl, bean);
            if (isPending) {
                pendingInstallIds.add(downloadUrl);
            }
        }
        InstallTracker.getInstance().track(packageName);
    }

    /**
     * Must run before a download starts so that its callbacks reach downloadListener; registered
     * stops the listener and receiver from being added twice.
     */
    private void registerReceivers() {
        if (!registered) {
            SceneAdSdk.registerInstallReceiver();
            FileDownloadManager.getInstance(appContext).addCallback(downloadListener);
            final IntentFilter filter = new IntentFilter();
            filter.addAction(downloadAction);
            filter.addCategory(appContext.getPackageName());
            appContext.registerReceiver(installReceiver, filter);
            registered = true;
        }
    }

    /**
     * 开始下载，下载完成后跳转到安装界面
     */
    public void startDownload(AdPlanDto adPlanDto) {
        // Expects a non-null adPlanDto with download info; isNeedNotify decides whether the
        // notification is shown.
        CommonAdDownloadInfo downloadInfo = adPlanDto.getCommonAdDownloadInfo();
        startDownloadInternal(downloadInfo.getDownloadUrl(),
                downloadInfo.getAppName(), downloadInfo.getPackageName(), downloadInfo.isNeedNotify(),
                adPlanDto);
    }

    private void startDownloadInternal(String downloadUrl, String appName, String packageName, boolean isPending, AdPlanDto adPlanDto) {
        LogUtils.logi(null, StringDecoder.decode("") + packageName + StringDecoder.decode("") + downloadUrl);
        addDownloadTask(downloadUrl, appName, packageName, isPending, adPlanDto);
        registerReceivers();
        // If the app is already installed, it is launched. If no file exists, a download starts
        // with a toast. If the file is already on disk, the APK installer opens at once and no
        // download callbacks follow.
        if (AppUtils.isPackageInstalled(appContext, packageName)) {
            AppUtils.launchPackage(appContext, packageName);
            onInstallStart(StringDecoder.decode(""), packageName);
        } else if (!FileDownloadManager.isFileExists(downloadUrl)) {
            FileDownloadManager.getInstance(appContext).download(downloadUrl, appName, false);
            Toast.makeText(appContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }else {
            File file = new File(FileDownloadManager.getFilePath(downloadUrl));
            AppUtils.installApk(appContext, file);
            onInstallComplete(StringDecoder.decode(""), packageName);
            if (adPlanDto != null) {
                AdStatisticsReporter.reportAdStrategyEvent(adPlanDto.getStatisticsAdBean());
            }
        }
    }

    /**
     * Never marks the URL pending and passes no ad plan, so a new URL started this way gets no
     * notification and no ad statistics.
     */
    public void startDownloadByUrl(String downloadUrl, String packageName, String appName){
        startDownloadInternal(downloadUrl, appName, packageName, false, null);
    }

    /**
     * 安装成功后移除下载记录
     *
     * @param packageName 应用包名
     * @return true 移除相应的下载记录；false 没有移除任何下载记录
     */
    public boolean removeByPackage(String packageName) {
        // Iterating the ConcurrentHashMap key set while removing from it does not throw. The loop
        // returns after the first match, so only one record goes even if several URLs share the
        // package, and onInstallComplete runs only when nothing matched.
        for (String downloadUrl : downloadBeans.keySet()) {
            MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
            if (downloadBean != null && packageName.equals(downloadBean.getPackageName())) {
                AdPlanDto adPlanDto = downloadBean.getAdPlanDto();
                if (adPlanDto != null) {
                    AdStatisticsReporter.reportAdPlacementEvent(adPlanDto.getStatisticsAdBean());
                }
                downloadBeans.remove(downloadUrl);

                return true;
            }
        }
        onInstallComplete(StringDecoder.decode(""), packageName);
        return false;
    }

}
