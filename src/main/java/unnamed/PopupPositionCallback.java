/*
 * Hooks that a BasePopupWindow subtype P calls on. They adjust animation offsets, compute or
 * update the popup's position, and return a boolean decision on showing and dismissing. The two
 * position methods are deprecated.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;

import razerdp.basepopup.BasePopupWindow;

public interface PopupPositionCallback<P extends BasePopupWindow> {

    int getAnimationOffset(int offset, boolean isExitAnimation, int offsetType);

    @Deprecated
    Point getPopupPoint(P basePop, View alignAnchor, int popupResult, int offsetType);

    @Deprecated
    void updatePopupPoint(P basePop, View alignAnchor, Point targetPoint, int popupResult, int offsetType);

    boolean interceptDismiss(P basePop, PopupWindow view, View alignAnchor, int popupResult, int offsetType, int gravity);

    boolean interceptShow(P basePop, View alignAnchor, int popupResult, int offsetType);
}
