/*
 * Connects a dsbridge web page to a PermissionPresenter: the page pushes item lists through
 * handleItems and commands through handleAction. The presenter reports back through this object,
 * which forwards messages to the page with sendToWeb. Actions needing a runtime permission go
 * through PermissionRequestActivity first and only reach the presenter after a grant. destroy
 * releases and clears the presenter, so the asynchronous permission callbacks check for null
 * before using it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.obraren.sceneadsdk.adcore.web.appOffer.permission.PermissionRequestActivity;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class JsBridgeHandler extends WebViewHolder implements PermissionListener {

    public PermissionPresenter worker;

    public JsBridgeHandler(Context context, WebView wv, WebContainer container) {
        super(context, wv, container);
        worker = new PermissionPresenter(context, this);
    }

    @Override
    public void sendToWeb(Object... args) {
        // The first argument is cast to String for logging, so it must be a String when present;
        // an empty call logs a fixed text.
        LogUtils.logd(StringDecoder.decode(""), args.length == 0 ? StringDecoder.decode("") : (String) args[0]);
        DWebView dWebView = (DWebView) webViewReference.get();
        // Nothing is sent once the held view is gone.
        if (dWebView == null) {
            return;
        }

        // insertArgs combines a decoded script with the arguments, and the result is evaluated in
        // the view.
        WebViewUtils.evaluateJs(dWebView, WebViewUtils.insertArgs(StringDecoder.decode(""), args));
    }

    /**
     * WebView提交过来的权限项
     */
    public void handleItems(JSONObject obj) {
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
        if (obj == null) {
            return;
        }
        // A missing or non-array field ends the call without touching the presenter's items.
        JSONArray arr = obj.optJSONArray(StringDecoder.decode(""));
        if (arr == null) {
            return;
        }

        List<AppItem> permissionItems = new ArrayList<>(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            // Non-object entries are skipped, and optString yields an empty string for absent
            // fields; for example an array of three objects and one number gives three items.
            JSONObject item = arr.optJSONObject(i);
            if (item != null) {
                AppItem permissionItem = new AppItem();
                permissionItem.setKey(item.optString(StringDecoder.decode("")));
                permissionItem.setValue(item.optString(StringDecoder.decode("")));
                permissionItem.setState(item.optString(StringDecoder.decode("")));
                permissionItems.add(permissionItem);
            }
        }
        worker.setItems(permissionItems);
    }

    @Override
    public void destroy() {
        if (worker != null) {
            // Nulling the field makes pending permission callbacks return without acting.
            worker.release();
            worker = null;
        }
        super.destroy();
    }

    public void handleAction(JSONObject obj) {
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
        if (obj == null) {
            return;
        }
        String action = obj.optString(StringDecoder.decode(""));
        if (action == null) {
            return;
        }
        // Actions are compared against decoded constants in order; the first match runs and an
        // unknown action is ignored.
        if (action.equals(StringDecoder.decode(""))) {
            String url = obj.optString(StringDecoder.decode(""));
            String target = obj.optString(StringDecoder.decode(""));
            // Both url and target must be non-empty before any permission is requested.
            if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(url)) {
                PermissionRequestActivity.requestPermissions(mContext, new String[]{StringDecoder.decode("")},
                        (isSuccess, hasStore) -> {
                            if (worker == null) {
                                return;
                            }
                            if (isSuccess) {
                                worker.startDownloadTask(url, target);
                            } else {
                                // On denial the page gets one of two messages, chosen by the
                                // hasStore flag from the permission screen.
                                if (hasStore) {
                                    sendToWeb(StringDecoder.decode(""));
                                } else {
                                    sendToWeb(StringDecoder.decode(""));
                                }
                            }
                        });
            }
        } else if (action.equals(StringDecoder.decode(""))) {
            String cancelDownloadTarget = obj.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(cancelDownloadTarget)) {
                worker.cancelDownload(cancelDownloadTarget);
            }
        } else if (action.equals(StringDecoder.decode(""))) {
            String bootScreenAdTarget = obj.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(bootScreenAdTarget)) {
                PermissionRequestActivity.requestPermissions(mContext, new String[]{StringDecoder.decode("")},
                        (isSuccess, hasStore) -> {
                    if (worker == null) {
                        return;
                    }
                    if (isSuccess) {
                        // A granted permission here passes the target to onPackageRemoved rather
                        // than starting a download.
                        worker.onPackageRemoved(bootScreenAdTarget);
                    } else {
                        if (hasStore) {
                            sendToWeb(StringDecoder.decode(""));
                        } else {
                            sendToWeb(StringDecoder.decode(""));
                        }
                    }
                });
            }
        } else if (action.equals(StringDecoder.decode(""))) {
            worker.openAppSettings();
        } else if (action.equals(StringDecoder.decode(""))) {
            String actionTarget = obj.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(actionTarget)) {
                worker.openApp(actionTarget);
            }
        }
    }

}
