/*
 * Reports a view's laid-out height to a WebView once. On a layout change it checks that the
 * owner's web interface is not destroyed and that position is positive. If so, a height above 50
 * px is stored in data in dp and logged, and data's JSON is loaded into webView wrapped in text
 * from StringDecoder. After that, the listener kept in contentContainer's tag is removed and the
 * tag cleared.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.adcore.web.SceneSdkBaseWebInterface$n;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SceneSdkBaseWebInterface$n owner;
    public final int position;
    public final JSONObject data;
    public final String src;
    public final WebView webView;
    public final ViewGroup contentContainer;

    public WebLayoutChangeListener(SceneSdkBaseWebInterface$n owner, int position, JSONObject data, String src, WebView webView, ViewGroup contentContainer) {
        this.owner = owner;
        this.position = position;
        this.data = data;
        this.src = src;
        this.webView = webView;
        this.contentContainer = contentContainer;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.owner.webInterface.isDestory) {
            return;
        }
        int height = view.getHeight();
        // Non-positive positions and heights of 50 px or less return early and keep the listener
        // attached, so later layouts try again.
        if (position <= 0 || height <= 50) {
            return;
        }
        try {
            data.put(StringDecoder.decode(""), PxUtils.px2dip(height));

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + src + StringDecoder.decode("") + position + StringDecoder.decode("") + height);

            if (webView != null) {
                String url = StringDecoder.decode("") + data.toString() + StringDecoder.decode("");
                webView.loadUrl(url);
                // The same URL is also passed to SensorsDataAutoTrackHelper.loadUrl2 with the same
                // WebView.
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed; the listener is still removed below.
            e.printStackTrace();
        }
        // 释放监听器
        {
            // The listener to remove is read from the container's tag, not taken from this object.
            // Removal therefore works only if whoever attached the listener stored it there.
            Object tag = contentContainer.getTag();
            if (tag instanceof View.OnLayoutChangeListener) {
                contentContainer.removeOnLayoutChangeListener((View.OnLayoutChangeListener) tag);
                contentContainer.setTag(null);
            }
        }
    }
}
