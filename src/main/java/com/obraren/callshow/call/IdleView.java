/*
 * A FrameLayout that adds no behavior, with one constructor for creation in code and one for
 * inflation from layout XML.
 */
package com.obraren.callshow.call;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 通话结束页的视图（ActivityCallEndedBinding）
 */
public class IdleView extends FrameLayout {

    public IdleView(Context context) {
        super(context);
    }

    public IdleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
