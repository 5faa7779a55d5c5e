package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shown in place of a list that has nothing in it.
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
