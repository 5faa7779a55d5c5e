/** Stand-in for the GDT ad network SDK (media view); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
