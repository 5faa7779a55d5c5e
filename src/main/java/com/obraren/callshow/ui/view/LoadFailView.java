package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shown in place of a page that failed to load.
 */
public class LoadFailView extends FrameLayout {

    public LoadFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
