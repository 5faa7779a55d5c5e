package com.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar at the top of a screen.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
