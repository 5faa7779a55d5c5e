/*
 * Callbacks for a popup's touch, key, back-press and dismiss events, each returning a boolean
 * result to its caller.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface PopupListener {
    boolean onInterceptTouchEvent(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);

    boolean onDispatchKeyEvent(KeyEvent event);

    boolean onBackPressed();

    boolean onBeforeDismiss();

    boolean onOutSideTouch();

    boolean callDismissAtOnce();
}
