/*
 * A FrameLayout with no behavior and only the XML-inflation constructor, so it cannot be built
 * from a Context alone.
 */
package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shown while a video loads.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
