/** Stand-in for the GDT ad network SDK (ad container view); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
