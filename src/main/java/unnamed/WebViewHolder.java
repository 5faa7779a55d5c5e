/*
 * Holds a Context strongly and a WebView and WebContainer through weak references, so the holder
 * alone does not keep those two reachable; destroy drops all three and sets the flag.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    public static final String TAG = StringDecoder.decode("");

    public boolean isDestory = false;

    public Context mContext;
    public WeakReference<WebView> webViewReference;
    public WeakReference<WebContainer> containerReference;

    public WebViewHolder(Context context, WebView webView, WebContainer webFrame) {
        mContext = context;
        webViewReference = new WeakReference<>(webView);
        containerReference = new WeakReference<>(webFrame);
    }

    public void destroy() {
        // Set before the references are cleared and never reset, so it marks the holder as
        // finished for good.
        isDestory = true;

        if (webViewReference != null) {
            webViewReference.clear();
            webViewReference = null;
        }

        if (containerReference != null) {
            containerReference.clear();
            containerReference = null;
        }

        mContext = null;
    }

    /**
     * Returns null after destroy or once the container has been garbage collected, so callers must
     * check the result.
     */
    public WebContainer getContainer() {
        return (containerReference == null) ? null : containerReference.get();
    }

    public WebView getWebView() {
        return (webViewReference == null) ? null : webViewReference.get();
    }
}
