package razerdp.basepopup;

/**
 * Stand-in for BasePopup's (razerdp) BasePopupWindow, which no registry here serves. The project names it only
 * as the type bound of unnamed.PopupPositionCallback.
 */
public abstract class BasePopupWindow {
}
