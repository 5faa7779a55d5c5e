package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.PopupWindow;

/** A popup window that PopupCompatManager shows so that a full-screen activity stays full screen. */
public class CompatPopupWindow extends PopupWindow {
    public boolean immersivePrepared;
    public boolean compatDisabled;

    public CompatPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void showAtLocationInternal(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public boolean isImmersivePrepared() {
        return immersivePrepared;
    }

    /** Not focusable while it shows, so the window under it keeps its system-UI flags. */
    public void prepareImmersive() {
        immersivePrepared = true;
        setFocusable(false);
    }

    public void restoreImmersive() {
        immersivePrepared = false;
        setFocusable(true);
        update();
    }

    public boolean isCompatDisabled() {
        return compatDisabled;
    }
}
