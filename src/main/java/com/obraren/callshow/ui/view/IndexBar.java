package com.obraren.callshow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index beside the contact list.
 */
public class IndexBar extends View {

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
