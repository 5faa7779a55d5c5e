// Stand-in for com.tencent.smtt.sdk.WebView of the X5 web view SDK, which is not served on Maven Central:
// a frame in the web fragment's layout; the bindings only hold it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
