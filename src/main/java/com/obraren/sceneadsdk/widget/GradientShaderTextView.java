/*
 * Draws text with a moving highlight. onSizeChanged builds a gradient one view-width wide in the
 * text color with white in its middle, and each onDraw shifts it and schedules the next frame
 * until stop removes the shader.
 */
package com.obraren.sceneadsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text with a light that sweeps across it ("slide to unlock") until {@link #stop()}. */
public class GradientShaderTextView extends TextView {

    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private float translate;
    private boolean running = true;

    public GradientShaderTextView(Context context) {
        this(context, null);
    }

    public GradientShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The gradient spans -w to 0, so at translate 0 the white band sits left of the text and
        // CLAMP paints the text in its own color.
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{color, 0xFFFFFFFF, color}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running && gradient != null) {
            // Each frame moves a fifteenth of the width and wraps at twice the width. For width
            // 300 the step is 20 and translate runs from 0 to 580, so the band crosses the text
            // and leaves it before restarting.
            translate = (translate + getWidth() / 15f) % (2 * getWidth());
            matrix.setTranslate(translate, 0);
            gradient.setLocalMatrix(matrix);
            // Each frame schedules the next one 60 ms later; once running is false, no further
            // frame is scheduled.
            postInvalidateDelayed(60);
        }
    }

    /** Stops the sweep. */
    public void stop() {
        running = false;
        getPaint().setShader(null);
        invalidate();
    }
}
