package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The action bar at the top of the setting screens.
 */
public class CommonActionBar extends FrameLayout {

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
