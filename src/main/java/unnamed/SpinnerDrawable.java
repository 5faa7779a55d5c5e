/*
 * Draws a loading spinner of twelve spokes around the bounds' center with rising opacity, turned
 * in 30-degree jumps by a repeating ValueAnimator. start registers this drawable as the update
 * listener and starts the animator; each update snaps the angle and invalidates, which triggers
 * draw; stop removes the listeners and cancels.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends SpinnerBase implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public SpinnerDrawable() {
        // Values run linearly (null interpolator) from 30 to 3600 over 10 s and restart forever,
        // so each cycle is about ten full turns in 30-degree steps.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path spokePath = new Path();
    public ValueAnimator animator;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect r = getBounds();
        int w = r.width();
        int h = r.height();

        // Spoke thickness scales with width and is at least 1 px; a width of 220 gives a radius of
        // 10.
        float innerRadius = Math.max(1.f, w / 22.f);

        // The spoke path is rebuilt only when the size changes: a capsule from 5r to r inside the
        // right edge at mid-height.
        if (lastWidth != w || lastHeight != h) {
            spokePath.reset();
            spokePath.addCircle(w - innerRadius, h / 2.f, innerRadius, Path.Direction.CW);
            spokePath.addRect(w - 5 * innerRadius, h / 2.f - innerRadius, w - innerRadius, h / 2.f + innerRadius, Path.Direction.CW);
            spokePath.addCircle(w - 5 * innerRadius, h / 2.f, innerRadius, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }
        canvas.save();
        canvas.rotate(rotationAngle, w / 2.f, h / 2.f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises from 68 for the first spoke to 255 for the twelfth, since (i+4)*17 runs
            // 68..255.
            paint.setAlpha((i + 4) * 17);
            // The rotation adds up to 30 degrees per spoke, so twelve spokes fill 360 degrees;
            // restore then undoes all of it.
            canvas.rotate(30.0f, w / 2.f, h / 2.f);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 角度按30度为步进取整
        rotationAngle = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops repeated start calls from adding the listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Listeners are removed before cancel, so no final update reaches this drawable; start
            // adds it back.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
