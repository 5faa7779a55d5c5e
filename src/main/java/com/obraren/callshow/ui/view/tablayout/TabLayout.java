package com.obraren.callshow.ui.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The row of tabs above a pager.
 */
public class TabLayout extends HorizontalScrollView {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
