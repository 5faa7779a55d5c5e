/*
 * Keeps a list of app items and reports each item's install status to a listener through
 * sendToWeb. Status comes from the installed package list, the downloader's package set and
 * whether an APK file exists under a fixed directory. setItems must run before lookups by package
 * name can match, and the first call registers the package change receiver. Download errors,
 * progress and completion go back through the same listener, and statistics events are sent only
 * for packages found in the list. release drops the downloader, receiver, context reference, items
 * and listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  <pre>
 *      desc   : 权限逻辑处理者
 *  </pre>
 */
public class PermissionPresenter implements PackageChangeMonitor.TraceSession {

    /**
     * The context is held only weakly, so most methods that need it return early once it is gone.
     * The downloader is created here and set to null by release.
     */
    public PermissionPresenter(Context context, PermissionListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        downloader = new PackageDownloader();
    }

    /**
     * Receives every status message this class produces; release sets it to null.
     */
    public PermissionListener listener;

    /**
     * 权限列表项
     */
    public List<AppItem> items;

    /**
     * Cleared and set to null by release, but only when a receiver had been registered.
     */
    public WeakReference<Context> contextRef;

    /**
     * Registered by the first setItems call and unregistered in release while the context is still
     * alive.
     */
    public BroadcastReceiver downloadReceiver;

    public PackageDownloader downloader;

    /**
     * 根据包名获取列表项
     */
    private AppItem findItem(String packageName) {
        // A null list, before setItems or after release, means no match, so callers such as
        // onPackageAdded and sendItemStatus return without doing anything.
        if (items == null)
            return null;

        AppItem target = null;
        for (AppItem item : items) {
            // The comparison ignores case, and the first matching item wins if the list holds the
            // same package twice.
            if (item.getPackageName().equalsIgnoreCase(packageName)) {
                target = item;
                break;
            }
        }
        return target;
    }

    /**
     * 返回包名对应的文件
     */
    private File getTargetFile(String pkgName) {
        // The name is built by formatting the package name into a decoded pattern under
        // IConstants.y.APK_DIR, so one package always maps to one path. startDownloadTask writes
        // to this path and every status check reads from it.
        return new File(IConstants.y.APK_DIR,
                String.format(Locale.getDefault(), StringDecoder.decode(""), pkgName));
    }

    /**
     * 功能：校验目标包名的状态
     *
     * @param pkgName 包名。
     */
    @Override
    public void onPackageRemoved(String pkgName) {
        // Chooses one of three decoded results: one when the context is gone or the permission
        // check fails, otherwise one of two depending on whether the package's APK file exists.
        String result;
        Context context = contextRef.get();
        // A null context short-circuits before checkSelfPermission is reached.
        if (context != null && (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            File appApk = getTargetFile(pkgName);
            // Both checks are needed, so a directory at this path counts as no APK.
            if (appApk.exists() && appApk.isFile()) {
                result = StringDecoder.decode("");
            } else {
                result = StringDecoder.decode("");
            }
        } else {
            result = StringDecoder.decode("");
        }

        // Sent in every case, including when the context has been collected.
        listener.sendToWeb(result, pkgName);
    }

    /**
     * 功能：安装目标包的app
     *
     * @param pkgName 包名。
     */
    public void installApp(String pkgName) {
        // If installApk returns true nothing is reported. Otherwise a message is sent only when
        // the APK is missing, so a present file that did not install produces no message.
        File appApk = getTargetFile(pkgName);
        if (AppUtils.installApk(contextRef.get(), appApk)) {
            // 如果安装包存在，则直接安装。
            return;
        }

        if (!appApk.exists() || !appApk.isFile()) {
            listener.sendToWeb(StringDecoder.decode(""), pkgName);
        }
    }

    /**
     * 功能：打开目标包名的app
     *
     * @param packageName 包名。
     */
    public void openApp(String packageName) {
        // Stops silently when the context is gone, when the launch succeeds, or when the package
        // is reported installed but did not launch. Only a package that is not installed gets the
        // same three-way status report as onPackageRemoved.
        Context context = contextRef.get();
        if (context == null)
            return;

        if (AppUtils.launchPackage(context, packageName))
            return;

        if (AppUtils.isPackageInstalled(context, packageName))
            return;

        String result;
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            File appApk = getTargetFile(packageName);
            if (appApk.exists() && appApk.isFile()) {
                result = StringDecoder.decode("");
            } else {
                result = StringDecoder.decode("");
            }
        } else {
            result = StringDecoder.decode("");
        }

        listener.sendToWeb(result, packageName);
    }

    /**
     * 功能：交给下载器处理目标包名
     *
     * @param packageName 包名。
     */
    public void cancelDownload(String packageName) {
        // Must run before release, which sets downloader to null.
        downloader.cancel(packageName);
    }

    /**
     * 跳转至app设置界面
     */
    public void openAppSettings() {
        Context context = contextRef.get();
        if (context == null)
            return;

        // The intent uses a decoded action, and its data Uri has a decoded scheme with this app's
        // package name as the scheme-specific part. Any exception from startActivity is caught and
        // printed, so a missing handler does not reach the caller.
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.fromParts(StringDecoder.decode(""),
                context.getPackageName(), null);
        intent.setData(uri);
        // 启动
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置权限列表的数据源
     *
     * @param data ： 数据源
     */
    public void setItems(List<AppItem> data) {
        // The context may be null here and is passed on to the downloader and AppUtils as is.
        Context context = contextRef.get();

        // Both lookups run once before the loop, so every item is checked against the same
        // snapshot.
        Set<String> downloadGroup = downloader.getPackageSet(context);
        List<String> systemGroup = AppUtils.getNonSystemPackageNames(context);

        // The caller's list object is kept, not a copy, and release later calls clear on that same
        // object.
        this.items = data;
        JSONArray jsonArray = new JSONArray();
        // data must not be null, or items.size() throws here.
        for (int i = 0; i < items.size(); i++) {
            AppItem item = items.get(i);

            // 校验该包名的app是否已经安装，若未安装，则去校验是否存在安装包
            String pkgName = item.getPackageName();
            // Installed packages take their status from the downloader's package set. Packages
            // that are not installed take it from whether their APK file exists.
            if (systemGroup != null && systemGroup.contains(pkgName)) {
                // app存在于系统中
                String status;
                if (downloadGroup != null && downloadGroup.contains(pkgName)) {
                    status = StringDecoder.decode("");
                } else {
                    status = StringDecoder.decode("");
                }
                item.setStatus(status);
            } else {

                File appApk = getTargetFile(pkgName);
                String status;
                if (appApk.exists() && appApk.isFile()) {
                    status = StringDecoder.decode("");
                } else {
                    status = StringDecoder.decode("");
                }
                item.setStatus(status);
            }

            // Index i keeps JSON positions aligned with items. An item whose toJson throws is
            // logged and skipped, and because org.json pads up to a later index, it leaves a null
            // slot.
            try {
                jsonArray.put(i, item.toJson());
            } catch (JSONException e) {
                LogUtils.loge(StringDecoder.decode(""), e);
            }

        }

        // Registering only once keeps repeated setItems calls from stacking receivers.
        if (downloadReceiver == null) {
            downloadReceiver = PackageChangeMonitor.register(context, this);
        }

        // The whole array goes out as one string under a decoded key.
        this.listener.sendToWeb(StringDecoder.decode(""), jsonArray.toString());
    }

    /**
     * 启动下载任务
     *
     * @param url         下载地址
     * @param packageName 包名
     */
    public void startDownloadTask(String url, String packageName) {
        // Uses the same path as getTargetFile, so status checks find the finished file later.
        String filePath = getTargetFile(packageName).getPath();

        downloader.start(url, filePath, packageName, new FileDownloadSampleListener() {
            @Override
            public void error(BaseDownloadTask request, Throwable t) {
                // The task tag is passed through as the package identifier; completed casts it to
                // String.
                listener.sendToWeb(StringDecoder.decode(""), request.getTag());
            }

            @Override
            public void progress(BaseDownloadTask request, int progress, int total) {
                // Float division gives a percentage string, for example 512 of 2048 gives "25.0".
                // A total of 0 gives "NaN" or "Infinity" rather than an exception.
                String per = String.valueOf(progress * 100.0f / total);
                listener.sendToWeb(StringDecoder.decode(""),
                        request.getTag(), per);
            }

            @Override
            public void completed(BaseDownloadTask downloadRequest) {
                String packageName = (String) downloadRequest.getTag();
                listener.sendToWeb(StringDecoder.decode(""),
                        packageName);
                // Goes through the static helper to send a statistics event for the item, which
                // happens only if it is still in items.
                notifyItemStatus(PermissionPresenter.this, StringDecoder.decode(""),
                        packageName);
            }
        });

        // 上报事件
        sendItemStatus(StringDecoder.decode(""),
                packageName);
    }


    @Override
    public void onPackageAdded(String pkgName) {
        AppItem item = findItem(pkgName);
        if (item == null)
            return;

        listener.sendToWeb(StringDecoder.decode(""), pkgName);

        sendStatusEvent(StringDecoder.decode(""),
                item.getScenePosition(), item.getSceneTag());
    }

    private void sendStatusEvent(String eventName, String scenePosition, String sceneTag) {
        // Any empty argument drops the event silently, so items without a scene position or tag
        // never produce statistics.
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(scenePosition) || TextUtils.isEmpty(sceneTag))
            return;

        Context context = contextRef.get();
        if (context == null)
            return;

        JSONObject data = new JSONObject();
        // If a put fails, the error is logged and the event is still reported with whatever fields
        // were added.
        try {
            data.put(StringDecoder.decode(""), scenePosition);
            data.put(StringDecoder.decode(""), sceneTag);
        } catch (JSONException e) {
            LogUtils.loge(StringDecoder.decode(""),
                    e);
        }
        AdStatsReporter.getInstance(context).reportEvent(eventName, data);
    }

    private void sendItemStatus(String eventName, String pkgname) {
        AppItem item = findItem(pkgname);
        if (item == null)
            return;
        sendStatusEvent(eventName, item.getScenePosition(), item.getSceneTag());
    }

    /**
     * A static wrapper so code outside an instance, such as the download listener, can reach
     * sendItemStatus.
     */
    public static void notifyItemStatus(PermissionPresenter presenter, String eventName, String pkgName) {
        presenter.sendItemStatus(eventName, pkgName);
    }

    public static PermissionListener getListener(PermissionPresenter presenter) {
        return presenter.listener;
    }

    public void release() {
        // The downloader is released before the receiver, and contextRef is cleared only inside
        // the receiver branch. If setItems never ran, the context reference survives release.
        Context context = null;

        if (downloader != null) {
            downloader.release();
            downloader = null;
        }

        if (downloadReceiver != null) {
            if (contextRef != null) {
                context = contextRef.get();
                if (context != null) {
                    // If the context is already collected, the receiver is not unregistered and
                    // its reference is simply dropped.
                    context.unregisterReceiver(downloadReceiver);
                }

                contextRef.clear();
                contextRef = null;
            }

            downloadReceiver = null;
        }

        if (items != null) {
            // This empties the list object the caller passed to setItems.
            items.clear();
            items = null;
        }

        if (listener != null)
            listener = null;
    }
}
