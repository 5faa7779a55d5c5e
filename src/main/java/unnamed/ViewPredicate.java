/*
 * Two yes/no tests, isFirstVisible and isLastVisible, each applied to a parent view.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean isFirstVisible(final View parent);
    boolean isLastVisible(final View parent);
}
