/*
 * Lets its content be dragged sideways by translating the whole view. onInterceptTouchEvent takes
 * over a horizontal move that goes beyond the touch slop, and onTouchEvent then follows the
 * finger. On release, a drag past a third of the width calls the listener, while a shorter one
 * snaps back. Nothing of this happens until setEnableScroll(true) is called.
 */
package com.obraren.sceneadsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** A container that the user swipes left or right to put away; the listener is told which way. */
public class HorizontalScrollerSelectView extends FrameLayout {

    private final int touchSlop;
    private ScrollListener scrollListener;
    private boolean enableScroll;
    /**
     * Raw screen X of the last down event, which both touch methods use as the drag's origin.
     */
    private float downX;

    public HorizontalScrollerSelectView(Context context) {
        this(context, null);
    }

    public HorizontalScrollerSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    /** Puts the content back in place. */
    public void reset() {
        setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableScroll) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
        }
        // Only a move past the system touch slop is taken from the children, so taps still reach
        // them.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getRawX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableScroll) {
            return super.onTouchEvent(event);
        }
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For a view 900 px wide, a release at dx -350 exceeds 300 and calls turnLeft. The
                // view stays translated in that case and needs reset to return. With no listener
                // set, every release snaps back.
                if (Math.abs(dx) > getWidth() / 3f && scrollListener != null) {
                    if (dx < 0) {
                        scrollListener.turnLeft();
                    } else {
                        scrollListener.turnRight();
                    }
                } else {
                    reset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Told which way the content was swiped away. */
    public interface ScrollListener {

        void turnLeft();

        void turnRight();
    }
}
