/*
 * Lets a TextView handle touches on its link spans through a shared QMUILinkTouchDecorHelper, and
 * falls back to plain touch scrolling. getInstance lazily builds one shared instance, and every
 * instance routes touches through the single static helper.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.link.QMUILinkTouchDecorHelper;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    public static ClickableLinkMovementMethod instance = null;
    public static QMUILinkTouchDecorHelper touchHandler = new QMUILinkTouchDecorHelper();

    public static MovementMethod getInstance() {
        if (instance == null) {
            ClickableLinkMovementMethod movementMethod = new ClickableLinkMovementMethod();
            instance = movementMethod;
            return movementMethod;
        }
        return instance;
    }

    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // The helper is tried first. Touch.onTouchEvent runs only when the helper does not consume
        // the event, so the link handling in LinkMovementMethod's super method is never used.
        return touchHandler.onTouchEvent(textView, spannable, motionEvent) || Touch.onTouchEvent(textView, spannable, motionEvent);
    }
}
