package com.base.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view whose shape is its background.
 */
public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
