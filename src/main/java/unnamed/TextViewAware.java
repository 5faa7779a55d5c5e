/*
 * Holds a TextView only through a weak reference, so a text target does not keep the view alive.
 * getView returns null when no view was given or when it has been collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextViewAware implements TextTarget {
    public WeakReference<TextView> viewRef;

    public TextViewAware(TextView textView) {
        if (textView != null) {
            this.viewRef = new WeakReference<>(textView);
        }
    }

    public TextView getView() {
        WeakReference<TextView> weakReference = this.viewRef;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }
}
