/*
 * Runs app downloads for ads, keyed by source URL: it records each download, starts it through
 * FileDownloadManager, shows a progress notification whose button pauses or resumes it, and hands
 * finished files to the install reminder. The downloads map is the shared state. addDownload,
 * showNotification and the progress callback synchronize on it. visibleDownloads decides which
 * URLs get a notification. startDownloadTask stores the record before registering the download
 * callback and the broadcast receiver, so callbacks can find it. queueDownloads instead runs a
 * filtered list one file at a time by chaining a finish listener from each task to the next.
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
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.ZhikeDownloadBean;
import com.obraren.sceneadsdk.adcore.installReminder.InstallReminderManager;
import com.obraren.sceneadsdk.adcore.installReminder.data.InstallAppData;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ZhikeDownloadManager {

    /**
     * The action and the app's package-name category must match between createPauseIntent and
     * registerReceivers, or the notification button's broadcast never reaches receiver.
     */
    public static final String downloadAction = StringDecoder.decode("");
    /**
     * Extra key under which createPauseIntent stores the download URL for the receiver to read
     * back.
     */
    public static final String extraKey = StringDecoder.decode("");
    /**
     * Application context, so the process-wide instance does not keep the caller's Activity alive.
     */
    public final Context context;
    /**
     * Ad plans keyed by ad source. ConcurrentHashMap rejects null keys and values, so a null in
     * putAdPlan or consumeAdPlan throws NullPointerException.
     */
    public Map<String, AdPlanDto> adPlans;
    /**
     * URLs whose progress is shown in a notification. It is filled only when the first addDownload
     * for a URL passes needShow true, and showNotification returns early for any other URL.
     */
    public Set<String> visibleDownloads = new HashSet<>();
    /**
     * One record per source URL, guarded by synchronizing on this map. An existing entry is never
     * replaced.
     */
    public final Map<String, ZhikeDownloadBean> downloads = new HashMap<>();
    /**
     * Set once in the constructor and passed to setWhen, so every notification shows the same
     * time.
     */
    public long startTime;
    /**
     * Makes registerReceivers add the callback and receiver only once. Volatile so a set flag is
     * seen by other threads.
     */
    public volatile boolean receiverRegistered;

    /**
     * Receives FileDownloadManager events once registerReceivers has run. Each handler looks up
     * the record for the URL and ignores URLs it never recorded.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadProgress(String url, int progress, long fileSize) {
            synchronized (downloads) {
                ZhikeDownloadBean zikaDownloadBean = downloads.get(url);

                if (zikaDownloadBean == null) {
                    return;
                }

                // Redraws at most once per second per URL. If the last update was at 5000 ms, an
                // event at 5800 is skipped and one at 6100 redraws and stores 6100.
                if (System.currentTimeMillis() - zikaDownloadBean.getLastUpdateTime() > 1000) {
                    refreshNotification(url);
                    zikaDownloadBean.setLastUpdateTime(System.currentTimeMillis());
                }
            }
        }

        @Override
        public void onDownloadPaused(String url) {
            // A paused download keeps its notification and is redrawn, so the status text and
            // button label follow the new state.
            refreshNotification(url);
            ZhikeDownloadBean zikaDownloadBean = downloads.get(url);
            if (zikaDownloadBean != null) {
                ZhikeDownloadManager.this.onDownloadStart(StringDecoder.decode(""), zikaDownloadBean.getPackageName());
            }
        }

        @Override
        public void onDownloadCancelled(String url) {
            // A cancelled download is redrawn rather than dismissed, like a paused one.
            refreshNotification(url);
            ZhikeDownloadBean zikaDownloadBean = downloads.get(url);
            if (zikaDownloadBean != null) {
                ZhikeDownloadManager.this.onDownloadStart(StringDecoder.decode(""), zikaDownloadBean.getPackageName());
            }
        }

        @Override
        public void onDownloadSuccess(String url) {
            // Success removes the progress notification before the install steps run.
            dismissNotification(url);
            ZhikeDownloadBean zikaDownloadBean = downloads.get(url);
            if (zikaDownloadBean != null) {
                //下载成功
                ZhikeDownloadManager.this.onDownloadStart(StringDecoder.decode(""), zikaDownloadBean.getPackageName());

                // Registers the finished file with the install reminder, using the path where
                // FileDownloadManager saved this URL.
                InstallAppData installAppData = new InstallAppData();
                installAppData.setAdSource(StringDecoder.decode(""));
                installAppData.setPackageName(zikaDownloadBean.getPackageName());
                installAppData.setFilePath(FileDownloadManager.getFilePath(zikaDownloadBean.getDownloadUrl()));
                InstallReminderManager.getInstance().scan(installAppData);

                File file = new File(FileDownloadManager.getFilePath(zikaDownloadBean.getDownloadUrl()));
                // The finish hook fires only when the downloaded path exists as a regular file.
                if (context != null && file.exists() && file.isFile()) {
                    onDownloadFinish(StringDecoder.decode(""), zikaDownloadBean.getPackageName());
                }
            }
        }

        @Override
        public void onDownloadFailed(String url) {
            // Failure removes the notification outright.
            dismissNotification(url);
            ZhikeDownloadBean zikaDownloadBean = downloads.get(url);
            if (zikaDownloadBean != null) {
                ZhikeDownloadManager.this.onDownloadStart(StringDecoder.decode(""), zikaDownloadBean.getPackageName());
            }
        }
    };

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an intent or action are ignored.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(""))) {
                    String url = intent.getStringExtra(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(url)) {
                        // -2: the download is paused, so the button resumes it
                        if (FileDownloadManager.getStatus(url) == -2) {
                            // Resumes through startDownload with null package and source.
                            // addDownload keeps the first record for the URL, so the original
                            // package name and visibility still apply.
                            startDownload(url, null, null);
                        } else {
                            // Any other status counts as running: the task is cancelled and the
                            // notification redrawn to show it.
                            FileDownloadManager.getInstance(context).cancel(url);
                            refreshNotification(url);
                        }
                    }
                }
            }
        }
    };

    public ZhikeDownloadManager(Context context) {

        // Stores the application context instead of the caller's context.
        this.context = context.getApplicationContext();
        startTime = System.currentTimeMillis();
        adPlans = new ConcurrentHashMap<>();
    }

    private void refreshNotification(String downloadUrl) {
        showNotification(downloadUrl);
    }


    private void dismissNotification(String downloadUrl) {
        cancelNotification(downloadUrl);
    }

    /**
     * Builds the broadcast sent by the notification's button, carrying the URL so the receiver
     * knows which download to toggle.
     */
    private PendingIntent createPauseIntent(String downloadUrl) {
        Intent intent = new Intent();
        intent.putExtra(extraKey, downloadUrl);
        intent.setAction(downloadAction);
        // The package-name category limits delivery to the filter registered in registerReceivers.
        intent.addCategory(context.getPackageName());
        // Derives the request code from the task id. A task id of 37 gives 37 >> 2 = 9.
        int requestCode = FileDownloadManager.getTaskId(downloadUrl) >> 2;
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so the
        // button carries the current URL.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showNotification(String downloadUrl) {
        // The lock on downloads keeps the record and the visibility set stable while the
        // notification is built.
        synchronized (downloads) {
            if (!visibleDownloads.contains(downloadUrl)) {
                return;
            }

            ZhikeDownloadBean zikaDownloadBean = downloads.get(downloadUrl);
            if (zikaDownloadBean == null) {
                return;
            }

            try {

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, StringDecoder.decode(""));
                RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.sceneadsdk_zhike_download_notification_layout);

                //设置是否显示常驻通知栏
                notificationBuilder.setAutoCancel(false).setCustomContentView(bigView).setWhen(startTime)
                        .setOngoing(false).setAutoCancel(true)
                        .setChannelId(StringDecoder.decode(""))
                        .setSmallIcon(android.R.drawable.stat_sys_download);
                bigView.setTextViewText(R.id.download_name, zikaDownloadBean.getAppName());

                // Total and current bytes come straight from FileDownloadManager, not from the
                // record, so the text matches the downloader's state.
                long total = FileDownloadManager.getTotalBytes(downloadUrl);
                long current = FileDownloadManager.getCurrentBytes(downloadUrl);

                // Both sizes are formatted with one decimal place before being put into the
                // decoded format string.
                bigView.setTextViewText(R.id.download_size_info, String.format(StringDecoder.decode(""), ConvertUtils.byte2FitMemorySize(current, 1), ConvertUtils.byte2FitMemorySize(total, 1)));
                int progress = FileDownloadManager.getProgressPercent(downloadUrl);
                // Maximum of 100, so the percent maps directly onto the bar. false makes it
                // determinate.
                bigView.setProgressBar(R.id.download_notification_progressbar, 100, progress, false);

                int status = FileDownloadManager.getStatus(downloadUrl);
                String actionString = StringDecoder.decode("");
                String stateString = StringDecoder.decode("");
                // Status -2 (paused) swaps in the other button and state labels.
                if (status == -2) {
                    actionString = StringDecoder.decode("");
                    stateString = StringDecoder.decode("");
                }
                bigView.setTextViewText(R.id.download_state, stateString);
                bigView.setTextViewText(R.id.pause_btn, actionString);
                // Tapping the button sends createPauseIntent's broadcast to receiver.
                bigView.setOnClickPendingIntent(R.id.pause_btn, createPauseIntent(downloadUrl));

                Notification notification = notificationBuilder.build();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
                // Android O and later need a notification channel before a notification is posted.
                // Low importance and no vibration keep repeated redraws quiet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 创建NotificationChannel
                    NotificationChannel mChannel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
                    mChannel.enableVibration(false);
                    notificationManager.createNotificationChannel(mChannel);
                }
                // The task id is the notification id, so each redraw for a URL replaces its
                // notification, and cancelNotification removes it with the same id.
                notificationManager.notify(FileDownloadManager.getTaskId(downloadUrl), notification);
            } catch (Exception ex) {
                // Any failure while building or posting is only printed, so download callbacks and
                // the receiver keep running.
                ex.printStackTrace();
            }
        }
    }

    private void cancelNotification(String downloadUrl) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            // Uses the same task-id notification id that showNotification posts with.
            nm.cancel(FileDownloadManager.getTaskId(downloadUrl));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Process-wide instance, volatile so the double-checked lock in getInstance publishes a fully
     * built object.
     */
    public static volatile ZhikeDownloadManager instance;

    /**
     * Only the context from the first call is used. Later contexts are ignored.
     */
    public static ZhikeDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ZhikeDownloadManager.class) {
                if (instance == null) {
                    instance = new ZhikeDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Records a download the first time its URL is seen. A repeat call returns before tracking, so
     * visibility and install tracking are set once per URL.
     */
    private void addDownload(String sourceUrl, String packageName, String adSource, boolean needShow) {
        synchronized (downloads) {
            if (downloads.containsKey(sourceUrl)) {
                return;
            }
            downloads.put(sourceUrl, new ZhikeDownloadBean(sourceUrl, packageName, adSource));
            if (needShow) {
                visibleDownloads.add(sourceUrl);
            }
        }

        InstallTracker.getInstance().track(adSource);
    }

    /**
     * Attaches the download callback and the notification-button receiver on the first start only.
     */
    private void registerReceivers() {
        if (!receiverRegistered) {
            FileDownloadManager.getInstance(context).addCallback(downloadListener);
            IntentFilter filter = new IntentFilter();
            filter.addAction(downloadAction);
            filter.addCategory(context.getPackageName());
            context.registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    /**
     * 开始下载
     **/
    public void startDownload(String downloadUrl, String adSource, String packageName) {

        // Always passes needShow false, so downloads begun here get no notification unless the URL
        // was first added with needShow true.
        startDownloadTask(downloadUrl, packageName, adSource, false);
    }

    /**
     * After recording the download and registering listeners, it takes one of three paths: launch
     * the installed app, start a new download when no file exists, or install the file already on
     * disk.
     */
    public void startDownloadTask(String sourceUrl, String packageName, String adSource, boolean needShow) {
        LogUtils.logi(null, StringDecoder.decode("") + adSource + StringDecoder.decode("") + sourceUrl);
        addDownload(sourceUrl, packageName, adSource, needShow);
        // Must follow addDownload so callbacks for this URL find its record.
        registerReceivers();

        // An installed app is launched instead of downloaded.
        if (AppUtils.isPackageInstalled(context, adSource)) {
            // 已经安装，直接启动该应用
            AppUtils.launchPackage(context, adSource);
            onDownloadStart(StringDecoder.decode(""), adSource);
        } else if (!FileDownloadManager.isFileExists(sourceUrl)) {
            // Starts the download and tells the user with a short toast. Progress then arrives
            // through downloadListener.
            FileDownloadManager.getInstance(context).download(sourceUrl, packageName, false);
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } else {
            //已经下载完成，直接安装
            File file = new File(FileDownloadManager.getFilePath(sourceUrl));
            // A file already on disk is installed straight away and registered with the install
            // reminder, as after a successful download.
            AppUtils.installApk(context, file);
            onDownloadFinish(StringDecoder.decode(""), adSource);

            InstallAppData installAppData = new InstallAppData();
            installAppData.setAdSource(StringDecoder.decode(""));
            installAppData.setPackageName(adSource);
            installAppData.setFilePath(FileDownloadManager.getFilePath(sourceUrl));
            InstallReminderManager.getInstance().scan(installAppData);
        }
    }

    /**
     * Picks up to num items that are not yet recorded, installed or downloaded, and downloads them
     * one after another. With items A, B and C, num 2 and A installed, it downloads B and then C.
     */
    public void queueDownloads(List<AdDownloadItem> items, final int num) {
        final List<AdDownloadItem> plansToDownload = new ArrayList<>();
        StringBuilder allDownloads = new StringBuilder();
        StringBuilder planInfo = new StringBuilder();
        for (AdDownloadItem item :
                items) {
            allDownloads.append(StringDecoder.decode(""))
                    .append(item.getPackageName())
                    .append(StringDecoder.decode(""));

            // Items past the limit and items that fail any check are only logged as skipped.
            if (plansToDownload.size() < num &&
                    !downloads.containsKey(item.getDownloadUrl()) &&
                    !AppUtils.isPackageInstalled(context, item.getPackageName())
                    && !FileDownloadManager.isFileExists(item.getDownloadUrl())
            ) {
                plansToDownload.add(item);
                planInfo.append(StringDecoder.decode(""))
                        .append(item.getPackageName())
                        .append(StringDecoder.decode(""))
                        .append(item.getDownloadUrl())
                        .append(StringDecoder.decode(""));
            } else {
                LogUtils.logw(null, StringDecoder.decode("") + item.getPackageName());
            }
        }

        LogUtils.logw(null, StringDecoder.decode("") + num + StringDecoder.decode("") + allDownloads.toString());

        // With num at zero or below, or with every item filtered out, nothing is downloaded.
        if (plansToDownload.size() == 0) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        LogUtils.logi(null, StringDecoder.decode("") + plansToDownload.size() + StringDecoder.decode("")
                + planInfo.toString());

        // Downloads the queued items one after another
        BaseDownloadTask.FinishListener callback = new BaseDownloadTask.FinishListener() {
            // Position in plansToDownload of the task that just finished. It persists because the
            // same listener is reused for every task.
            private int index = 0;

            @Override
            public void over(BaseDownloadTask request) {
                // Detaches from the finished task before being attached to the next one, so each
                // task reports to it once.
                request.removeFinishListener(this);
                request.setListener((FileDownloadListener) null);
                // A non-null tag under key 999 selects the first report branch and any other tag
                // the second. Both report the item at index.
                if (request.getTag(999) != null) {
                    LogUtils.loge(null, StringDecoder.decode("") + index + StringDecoder.decode("") + request.getTag() + StringDecoder.decode("") + request.getPath());
                    AdDownloadItem ad = plansToDownload.get(index);
                    reportDownloadStat(StringDecoder.decode(""), ad);
                } else {
                    LogUtils.logi(null, StringDecoder.decode("") + index + StringDecoder.decode("") + request.getTag() + StringDecoder.decode("") + request.getPath());
                    AdDownloadItem ad = plansToDownload.get(index);
                    reportDownloadStat(StringDecoder.decode(""), ad);
                }

                // Moves to the next item and starts it with this same listener, which makes the
                // chain run one file at a time. When index reaches the list size, the chain ends.
                index++;
                if (index < plansToDownload.size()) {
                    AdDownloadItem ad = plansToDownload.get(index);
                    LogUtils.logi(null, StringDecoder.decode("") + index + StringDecoder.decode("") + ad.getPackageName() + StringDecoder.decode("") + ad.getDownloadUrl());
                    reportDownloadStat(StringDecoder.decode(""), ad);
                    FileDownloadManager.getInstance(ZhikeDownloadManager.this.context).downloadWithCallback(ad.getDownloadUrl(), ad.getPackageName(), this);
                } else {
                    LogUtils.logi(null, StringDecoder.decode("") + index + StringDecoder.decode(""));
                }
            }
        };
        // Only the first item is started here. The listener starts each later one.
        AdDownloadItem firstPlan = plansToDownload.get(0);
        LogUtils.logi(null, StringDecoder.decode("") + firstPlan.getPackageName() + StringDecoder.decode("") + firstPlan.getDownloadUrl());
        FileDownloadManager.getInstance(context)
                .downloadWithCallback(firstPlan.getDownloadUrl(), firstPlan.getPackageName(), callback);
    }

    public void putAdPlan(String adSource, AdPlanDto adPlanDto) {
        adPlans.put(adSource, adPlanDto);
    }

    /**
     * Fires the finish hook and returns true when a plan is stored for the source. The plan stays
     * in the map, so repeated calls each return true.
     */
    public boolean consumeAdPlan(String adSource) {
        AdPlanDto plan = adPlans.get(adSource);
        if (plan != null) {
            onDownloadFinish(StringDecoder.decode(""), adSource);
            return true;
        }
        return false;
    }

    /**
     * Reports a download status and package name for the item. Any exception is swallowed, so
     * reporting never stops the download chain.
     */
    public void reportDownloadStat(String downloadStatus, AdDownloadItem item) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), downloadStatus);
            params.put(StringDecoder.decode(""), item.getPackageName());
            AdStatReporter.getInstance(context).reportEvent(item.getAdType(), item.getAdId(), item.getEventCode(), params);
        } catch (Exception ignored) {
        }
    }

    public void onDownloadStart(String adSource, String packageName) {

    }

    public void onDownloadFinish(String adSource, String packageName) {

    }
}
