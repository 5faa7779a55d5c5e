package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.pelvolix.search.utils.ls.view.IScrollView;

/**
 * Horizontal swipes on a lock screen: a swipe that starts on the left view and goes right is 0, one that starts on
 * the right view and goes left is 1, any other is 2. A swipe over a third of the screen's width slides the screen
 * out and reports its number; a shorter one springs back.
 */
public class TouchHandler {
    private static final int NONE = -1;
    private final IScrollView scrollView;
    private float downX;
    private int target = NONE;

    public TouchHandler(IScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public boolean handleTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                target = !scrollView.scrollEnable() ? NONE
                        : contains(scrollView.getScrollLeftView(), event) ? 0
                        : contains(scrollView.getScrollRightView(), event) ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (target != NONE) {
                    moved(event).setTranslationX(offset(event));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (target == NONE) {
                    return true;
                }
                float offset = offset(event);
                moved(event).setTranslationX(0);
                View screen = scrollView.getScrollView();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset != 0
                        && Math.abs(offset) > screen.getWidth() / 3f) {
                    Animation slide = new TranslateAnimation(offset, offset > 0 ? screen.getWidth() : -screen.getWidth(), 0, 0);
                    slide.setDuration(200);
                    scrollView.startScroll(slide);
                    scrollView.onScroll(target);
                }
                target = NONE;
                return true;
            default:
                return false;
        }
    }

    /** How far the swipe went, only in the direction that its target allows. */
    private float offset(MotionEvent event) {
        float dx = event.getRawX() - downX;
        if (target == 0) {
            return Math.max(0, dx);
        }
        if (target == 1) {
            return Math.min(0, dx);
        }
        return dx;
    }

    private View moved(MotionEvent event) {
        View view = target == 0 ? scrollView.getScrollLeftView() : target == 1 ? scrollView.getScrollRightView() : null;
        return view != null ? view : scrollView.getScrollView();
    }

    private static boolean contains(View view, MotionEvent event) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
