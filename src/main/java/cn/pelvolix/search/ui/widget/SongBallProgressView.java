/*
 * Draws a circular gauge: a ring outline and, clipped to the circle, a water rectangle whose top
 * rises with progress from the bottom at 0 to the top at 1. When point is below 60, the water
 * paint is switched to the platform's light orange only for this draw and then restored, so the
 * configured water color is kept.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.pelvolix.search.R;

/**
 * 类名：SongBallProgressView
 * 功能：水球进度：圆内的水位为进度（0..1），分数低于 60 时水为橙色
 */
public class SongBallProgressView extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clip = new Path();
    public float progress;
    public int point = 100;

    public SongBallProgressView(Context context) {
        this(context, null);
    }

    public SongBallProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 3 dp thick, and onDraw subtracts the same width from the radius so the
        // stroke stays inside the view.
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
        setColors(ContextCompat.getColor(context, R.color.song_ball), ContextCompat.getColor(context, R.color.song_ball_water));
    }

    public void setColors(int ring, int water) {
        ringPaint.setColor(ring);
        waterPaint.setColor(water);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setPoint(int point) {
        this.point = point;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200×160 px view at density 2 has a 6 px stroke, so radius = 80 − 6 = 74, cy =
        // 80, and at progress 0.5 the water top is 80 + 74 − 74 = 80, the centre.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        int water = waterPaint.getColor();
        if (point < 60) {
            waterPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.holo_orange_light));
        }
        canvas.drawRect(cx - radius, cy + radius - 2 * radius * progress, cx + radius, cy + radius, waterPaint);
        waterPaint.setColor(water);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
