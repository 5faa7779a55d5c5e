package com.imuxuan.floatingview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the FloatingView library's magnet view (not served on Maven Central): a plain frame that
 * unnamed.FloatingMagnetListener names as its type.
 */
public class FloatingMagnetView extends FrameLayout {
    public FloatingMagnetView(Context context) {
        super(context);
    }
}
