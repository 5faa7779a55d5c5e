/*
 * Static helpers around Android WebView: applying a fixed set of settings, tearing a view down,
 * routing URLs to other apps, running JavaScript, inserting arguments into script strings and
 * posting EventBus messages. setupWebView registers each configured view in webViewRefs, which
 * setBlockNetworkImages later walks to change every live view at once. The registry holds
 * WeakReferences, so it never keeps a view alive. Both methods lock on WebViewUtils.class and
 * prune cleared references. The other helpers share no state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Created lazily on first registration; while it is null, setBlockNetworkImages has nothing to
     * update. It is accessed only under the WebViewUtils.class lock.
     */
    public static ArrayList<WeakReference<WebView>> webViewRefs;

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean isDebug) {
        // A null view or context makes the whole call a no-op, so nothing is registered.
        if (webView == null || context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static, process-wide switch: it affects every WebView in the app, not only
            // this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        final WebSettings settings = webView.getSettings();
        // Returning here also skips registration and interface removal, since those steps come
        // later.
        if (settings == null) {
            return;
        }
        // 支持javaScript
        settings.setJavaScriptEnabled(true);
        // 允许window.open()
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用应用缓存
        settings.setAppCacheEnabled(true);
        // 启用Dom存储
        settings.setDomStorageEnabled(true);
        // 支持将页面适应屏幕
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this lays pages out zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        // 启用缩放
        settings.setSupportZoom(true);
        // Built-in zoom stays on while the next setting hides its on-screen controls, which leaves
        // pinch zoom without buttons.
        settings.setBuiltInZoomControls(true);
        // 隐藏屏幕缩放控件
        settings.setDisplayZoomControls(false);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 使用WebView默认缓存策略
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 禁用多窗口
        settings.setSupportMultipleWindows(false);
        // 启用数据库缓存
        settings.setDatabaseEnabled(true);
        // 设置数据库路径
        settings.setDatabasePath(appContext.getDir(StringDecoder.a(""), Context.MODE_PRIVATE).getPath());
        // 启用地理位置支持
        settings.setGeolocationEnabled(true);
        // 文字缩放固定为100%
        settings.setTextZoom(100);
        // File access is allowed, but scripts on file URLs may not read other origins or other
        // files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // Registration makes this view a target of later setBlockNetworkImages calls.
        registerWebView(webView);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21, hence the guard.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 移除有安全隐患的JS接口
        removeJsInterfaces(webView);
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // On this level and above the view is detached from its parent first. Children are then
        // removed before destroy, and the view must not be used afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 低版本系统上移除有安全隐患的JavaScript接口
     */
    public static void removeJsInterfaces(WebView webView) {
        // Acts only below JELLY_BEAN_MR1; on newer levels the method does nothing.
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.a(""));
            webView.removeJavascriptInterface(StringDecoder.a(""));
            webView.removeJavascriptInterface(StringDecoder.a(""));
        }
    }

    public static void registerWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Shares the class lock with setBlockNetworkImages so the list is never changed by both at
        // once.
        synchronized (WebViewUtils.class) {
            if (null == webViewRefs) {
                webViewRefs = new ArrayList<>();
            }
            // Stale entries are collected and removed after the loop, because removing inside the
            // for-each would throw ConcurrentModificationException.
            List<WeakReference<WebView>> needRemoveRefs = new ArrayList<>();
            for (WeakReference<WebView> ref : webViewRefs) {
                if (null == ref) {
                    needRemoveRefs.add(ref);
                    continue;
                }
                WebView webView1 = ref.get();
                if (null == webView1) {
                    needRemoveRefs.add(ref);
                    continue;
                }
                // 重复添加
                if (webView1 == webView) {
                    // An already-registered view returns before pruning, so stale entries found in
                    // this pass stay until a later call.
                    return;
                }
            }
            // Example: with [A, cleared, B], registering C removes the cleared entry and gives [A,
            // B, C].
            webViewRefs.removeAll(needRemoveRefs);
            webViewRefs.add(new WeakReference<WebView>(webView));
        }
    }

    /**
     * 设置所有已登记的WebView是否阻止加载网络图片
     */
    public static void setBlockNetworkImages(boolean isShow) {
        synchronized (WebViewUtils.class) {
            if (null == webViewRefs) {
                return;
            }
            List<WeakReference<WebView>> needRemoveRefs = new ArrayList<>();
            for (WeakReference<WebView> ref : webViewRefs) {
                if (null == ref) {
                    needRemoveRefs.add(ref);
                    continue;
                }
                WeakReference<WebView> webviewRef = ref;
                WebView webView1 = webviewRef.get();
                if (null == webView1) {
                    needRemoveRefs.add(ref);
                    continue;
                }
                WebSettings settings = webView1.getSettings();
                if (null == settings) {
                    // A view with no settings is skipped but kept in the registry.
                    continue;
                }
                // The flag is passed straight through, so true blocks network images.
                settings.setBlockNetworkImage(isShow);
            }
            webViewRefs.removeAll(needRemoveRefs);
        }
    }

    /**
     * 用外部应用打开URL
     *
     * @return 返回true处理拦截，返回false页面内打开网页
     */
    public static boolean handleOutsideUrl(Context context, String extraUrl) {
        Uri uri = null;
        // URLs with either prefix return false so the page opens them inside the WebView.
        if (extraUrl.startsWith(StringDecoder.a("")) || extraUrl.startsWith(StringDecoder.a(""))) {
            return false;
        }
        // A special URL is intercepted without launching anything.
        if (isSpecialUrl(extraUrl)) return true;
        // 其他协议 跳转app
        try {
            uri = Uri.parse(extraUrl);
            // Any other URL becomes an Intent; launch failures, such as no matching activity, are
            // swallowed.
            Intent intent = new Intent(StringDecoder.a(""), uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // do nothing, just swallow it
        }
        // Returns true even when the launch failed, so the WebView still does not load the URL.
        return true;
    }

    public static boolean isSpecialUrl(String url) {
        if (url == null) {
            // Null counts as special.
            return true;
        }
        if (url.startsWith(StringDecoder.a(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.a(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.a(""))) {
            return true;
        }
        // A match on any of the four prefixes returns true.
        return url.startsWith(StringDecoder.a(""));
    }

    /**
     * 以POST方式向指定地址提交json数据
     */
    public static void sendJsonToJs(WebView webView, String jsCallbackFunc, JSONObject args) {
        // The args are wrapped with two numeric fields set to 0; if a put fails, the partly built
        // payload is still sent.
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.a(""), 0);
            param.put(StringDecoder.a(""), 0);
            param.put(StringDecoder.a(""), args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset.
        byte[] bytes = param.toString().getBytes();
        // jsCallbackFunc is used as the target URL of a POST with the JSON bytes as its body.
        webView.postUrl(jsCallbackFunc, bytes);
        // The same view, URL and bytes are also handed to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.postUrl2(webView, jsCallbackFunc, bytes);
    }

    /**
     * 执行JavaScript
     */
    public static void evaluateJs(DWebView webView, String jsFun) {
        try {
            // A null view, a null script or a whitespace-only script is skipped; exceptions are
            // printed and swallowed.
            if (webView != null && jsFun != null && !TextUtils.isEmpty(jsFun.trim())) {
                webView.evaluateJavascript(jsFun);
            }
        } catch (Exception e) {
            // do nothing, just swallow it
            e.printStackTrace();
        }
    }

    /**
     * 在页面中执行由jsFun生成的脚本，并通过callback返回布尔结果
     */
    public static void evaluateJsBoolean(WebView webView, String jsFun, ValueCallback<Boolean> callback) {
        // The immediate false happens only with a callback; when callback is null, an empty script
        // falls through to the code below.
        if (TextUtils.isEmpty(jsFun) && callback != null) {
            callback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll treats both patterns as regular expressions. The stripped result
                // fills both placeholders of the format template.
                String header = jsFun.replaceAll(StringDecoder.a(""), "").replaceAll(StringDecoder.a(""), "");
                String jsCallOnCallBack = String.format(StringDecoder.a(""), header, header);
                webView.evaluateJavascript(jsCallOnCallBack, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (callback != null) {
                            // Reports true only when the script's result string equals the
                            // expected value exactly.
                            callback.onReceiveValue(TextUtils.equals(StringDecoder.a(""), s));
                        }
                    }
                });
            } catch (Exception e) {
                // do nothing, just swallow it
                if (callback != null) {
                    // An exception reports true, the opposite of the empty-script case.
                    callback.onReceiveValue(true);
                }
            }
        } else {
            if (callback != null) {
                // Below KitKat no script runs at all, and true is reported.
                callback.onReceiveValue(true);
            }
        }
    }

    /**
     * 在字符串中第一个分隔符之后插入参数，字符串参数会加上前后缀
     *
     * @param stringBefore 原字符串
     * @param arg          要插入的参数
     */
    public static String insertArg(String stringBefore, Object arg) {
        // A null or blank string, or a null arg, is returned unchanged.
        if (stringBefore == null || TextUtils.isEmpty(stringBefore.trim()) || arg == null) {
            return stringBefore;
        }
        int index = stringBefore.indexOf(StringDecoder.a(""));
        // If the delimiter is absent, the string is returned unchanged.
        if (index != -1) {
            if (arg instanceof String) {
                arg = StringDecoder.a("") + arg + StringDecoder.a("");
            }
            // Splits one character past the match start. For a match at index 3 in a 10-character
            // string, characters 0–3 come first, then arg, then characters 4–9.
            stringBefore = stringBefore.substring(0, index + 1) + arg + stringBefore.substring(index + 1, stringBefore.length());
        }
        return stringBefore;
    }

    /**
     * 在字符串中第一个分隔符之后依次插入多个参数，空参数会被跳过
     *
     * @param stringBefore 原字符串
     * @param arg          要插入的参数
     */
    public static String insertArgs(String stringBefore, Object... arg) {
        // A null varargs array returns the string unchanged; null elements are handled in the
        // loop.
        if (stringBefore == null || TextUtils.isEmpty(stringBefore.trim()) || arg == null) {
            return stringBefore;
        }
        // 查找插入位置
        int index = stringBefore.indexOf(StringDecoder.a(""));
        if (index != -1) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(stringBefore.substring(0, index + 1));
            int argCnt = 0;
            for (Object param : arg) {
                // Null entries are skipped and not counted, so no separator is written for them.
                if (param == null) {
                    continue;
                }
                // 字符串参数加上前后缀
                if (param instanceof String) {
                    param = StringDecoder.a("") + param + StringDecoder.a("");
                }
                // The separator goes only between inserted values. Example: args (1, null, 2)
                // insert 1, the separator, then 2.
                if (argCnt == 0) {
                    stringBuffer.append(param);
                } else {
                    stringBuffer.append(StringDecoder.a(""));
                    stringBuffer.append(param);
                }
                argCnt++;
            }
            // 追加剩余部分
            stringBuffer.append(stringBefore.substring(index + 1, stringBefore.length()));
            stringBefore = stringBuffer.toString();
        }
        return stringBefore;
    }

    /**
     * 发送EventBus消息
     */
    public static void postMessageEvent(int eventCode, String message) {
        // A null message posts nothing, so eventCode is never sent alone.
        if (message == null) {
            return;
        }
        MessageEvent messageEvent = new MessageEvent(eventCode, message);
        // Goes to the default EventBus instance, so only subscribers registered there receive it.
        EventBus.getDefault().post(messageEvent);
    }

}
