package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One row of the mine page.
 */
public class MineItemView extends FrameLayout {

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
