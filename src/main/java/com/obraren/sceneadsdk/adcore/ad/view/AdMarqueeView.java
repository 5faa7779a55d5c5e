/*
 * Draws an animated gradient stroke, either as a rectangle inset inside the view or as one line
 * along its bottom edge. Every onDraw builds a new LinearGradient shifted by offset, moves offset
 * forward and schedules the next frame 50 ms later, so the animation keeps running as long as the
 * view keeps drawing.
 */
package com.obraren.sceneadsdk.adcore.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A border of moving colours around an ad. */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Two equal colours, so the stroke looks solid until setColors is called.
     */
    private int[] colors = {0xFFFFCC00, 0xFFFFCC00};
    private int style;
    private float offset;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    /** 0 a border all round, other styles a line at the bottom. */
    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        // Arrays with fewer than two colours are ignored, since LinearGradient needs at least two.
        // The array is kept, not copied.
        if (colors != null && colors.length >= 2) {
            this.colors = colors;
            invalidate();
        }
    }

    /** Two gradients that take turns: the first is drawn, then both are joined into one. */
    public void setColors(int[] first, int[] second) {
        if (first == null || second == null) {
            return;
        }
        // For example, first of 2 colours and second of 3 give 5 colours in one gradient.
        int[] joined = new int[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        setColors(joined);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A zero size draws nothing and schedules no further frame.
        if (width == 0 || height == 0) {
            return;
        }
        paint.setShader(new LinearGradient(offset, 0, offset + width, height, colors, null, Shader.TileMode.MIRROR));
        if (style == 0) {
            // The 3-pixel inset is half of the 6-pixel stroke, so the whole stroke stays inside
            // the view.
            bounds.set(3, 3, width - 3, height - 3);
            canvas.drawRect(bounds, paint);
        } else {
            canvas.drawLine(0, height - 3, width, height - 3, paint);
        }
        // At width 100, offset steps 0, 8, … 192 and then wraps to 0 after 25 frames; with MIRROR
        // tiling, 2 × width is one full cycle.
        offset = (offset + 8) % (2 * width);
        postInvalidateDelayed(50);
    }
}
