/*
 * Adds nothing to FrameLayout; its single constructor takes attributes, so it is meant to be
 * declared in layout XML.
 */
package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One row of a setting screen.
 */
public class SettingItemSwitchView extends FrameLayout {

    public SettingItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
