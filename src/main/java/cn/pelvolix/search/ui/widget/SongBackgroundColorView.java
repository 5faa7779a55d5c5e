/*
 * A view whose background is a top-to-bottom two-color gradient. setColors applies colors at once
 * and records them, and changeColors animates from the recorded colors to new ones over 600 ms by
 * calling setColors on every frame.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 类名：SongBackgroundColorView
 * 功能：上下渐变的背景，换色时渐变过去
 */
public class SongBackgroundColorView extends View {
    public static final long CHANGE_DURATION = 600;
    /**
     * Both stops start as 0, which is fully transparent, until setColors runs.
     */
    public final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0});
    public int startColor;
    public int endColor;

    public SongBackgroundColorView(Context context) {
        this(context, null);
    }

    public SongBackgroundColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(gradient);
    }

    public void setColors(int start, int end) {
        startColor = start;
        endColor = end;
        gradient.setColors(new int[]{start, end});
    }

    public void changeColors(final int start, final int end) {
        // The starting colors are captured once because setColors overwrites startColor and
        // endColor on every frame; reading the fields inside the listener would blend from a color
        // that has already moved.
        final int fromStart = startColor;
        final int fromEnd = endColor;
        final ArgbEvaluator evaluator = new ArgbEvaluator();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CHANGE_DURATION);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            setColors((int) evaluator.evaluate(f, fromStart, start), (int) evaluator.evaluate(f, fromEnd, end));
        });
        animator.start();
    }
}
