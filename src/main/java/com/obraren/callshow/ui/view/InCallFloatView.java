/*
 * A centered, padded text view styled from resources; its text is replaced through setStatusText
 * or the inherited setText.
 */
package com.obraren.callshow.ui.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obraren.callshow.R;

/**
 * 离开通话界面时的悬浮通话状态，点击回到通话界面
 */
public class InCallFloatView extends AppCompatTextView {

    public InCallFloatView(Context context) {
        super(context);
        // One dimension resource in pixels, used for all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.call_float_padding);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        // A null theme resolves the color resource without theme attributes.
        setTextColor(getResources().getColor(R.color.call_on_button, null));
        setBackgroundResource(R.drawable.call_float_background);
    }

    public void setStatusText(String text) {
        setText(text);
    }
}
