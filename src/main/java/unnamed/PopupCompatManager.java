/*
 * Routes popup show, update and dismiss calls through one static implementation. When the host
 * activity is fullscreen with a hidden navigation bar, it prepares the popup for immersive mode
 * before showing it and reapplies fullscreen UI flags to its content view afterwards.
 * PopupCompatBase fixes the order: skip check, resolving the activity from the anchor's context,
 * beforeShow, the subclass's positioning, then afterShow. PopupCompatDefault places anchored
 * popups just below the anchor in window coordinates and passes update calls through with their
 * gravity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/**
 * PopupWindow 的兼容处理类，用于全面屏适配
 */
public final class PopupCompatManager {

    public static final String TAG = "PopupCompatManager";
    /**
     * 真正处理全面屏适配封装的类
     */
    public static final PopupCompatListener impl = new PopupCompatDefault();

    /**
     * Hide navigation bar and status bar.
     */
    public static final int FULLSCREEN_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * impl is a final field assigned a non-null instance, so this check always passes.
     */
    public static void dismissPopup(CompatPopupWindow p) {
        if (impl != null) {
            impl.dismissPopup(p);
        }
    }

    public static void updatePopup(CompatPopupWindow p, View anchor, int xoff,
                                   int yoff, int gravity) {
        if (impl != null) {
            impl.updatePopup(p, anchor, xoff, yoff, gravity);
        }
    }

    public static void showPopup(CompatPopupWindow p, View anchor, int xoff, int yoff, int gravity) {
        if (impl != null) {
            impl.showPopup(p, anchor, xoff, yoff, gravity);
        }
    }

    /**
     * 判断 Activity 是否用了全面屏
     */
    public static boolean isImmersive(Activity activity) {
        // True only when the window has FLAG_FULLSCREEN and the decor view hides the navigation
        // bar or lays out as if it were hidden.
        return checkFullScreenFlags(activity);
    }

    /**
     * 全面屏 PopupWindow 兼容接口
     */
    public interface PopupCompatListener {

        void showPopup(CompatPopupWindow p, View anchor, int xoff,
                      int yoff, int gravity);

        void updatePopup(CompatPopupWindow p, View anchor, int xoff,
                      int yoff, int gravity);

        void dismissPopup(CompatPopupWindow p);
    }

    /**
     * 全面屏 PopupWindow 的默认实现类
     */
    public static class PopupCompatDefault
            extends PopupCompatBase {

        /**
         * A scratch buffer overwritten by each showAnchored call on the single shared impl
         * instance.
         */
        public int[] location = new int[2];

        @Override
        public void showAnchored(Activity activity, CompatPopupWindow p,
                                    View anchor, int xoff, int yoff,
                                    int gravity) {
            // With an anchor, the caller's offsets are replaced and gravity 0 is passed. An anchor
            // at window position (40, 300) with height 60 puts the popup at (40, 360).
            if (anchor != null) {
                anchor.getLocationInWindow(location);
                xoff = location[0];
                yoff = location[1] + anchor.getHeight();
            }

            p.showAtLocationInternal(anchor, 0, xoff, yoff);
        }

        @Override
        public void showAt(Activity activity, CompatPopupWindow p,
                                    View anchor, int xoff, int yoff,
                                    int gravity) {
            // Positions exactly as the caller asked, keeping its gravity and offsets.
            p.showAtLocationInternal(anchor, gravity, xoff, yoff);
        }
    }

    /**
     * 全面屏 PopupWindow 的兼容基础类
     */
    public static abstract class PopupCompatBase implements PopupCompatListener {

        @Override
        public void showPopup(CompatPopupWindow p, View anchor, int xoff,
                             int yoff, int gravity) {
            // Only a non-null popup with compat disabled is skipped; a null p is passed on.
            if (shouldSkip(p)) {
                return;
            }

            // The anchor supplies the context, and if no activity can be resolved the popup is not
            // shown at all.
            Activity activity = p.getActivity(anchor.getContext());
            if (activity == null) {
                Log.e(TAG, "please make sure that context is instance of activity");
                return;
            }

            // prepareImmersive must run before the window is shown, and the flags can only be
            // applied once the content view is shown.
            beforeShow(p, activity);
            showAnchored(activity, p, anchor, xoff, yoff, gravity);
            afterShow(p, activity);
        }

        @Override
        public void updatePopup(CompatPopupWindow p, View anchor, int xoff,
                             int yoff, int gravity) {
            if (shouldSkip(p)) {
                return;
            }

            Activity activity = p.getActivity(anchor.getContext());
            if (activity == null) {
                Log.e(TAG, "please make sure that context is instance of activity");
                return;
            }

            beforeShow(p, activity);
            showAt(activity, p, anchor, xoff, yoff, gravity);
            afterShow(p, activity);
        }

        /**
         * Nothing is undone on dismiss in this implementation.
         */
        @Override
        public void dismissPopup(CompatPopupWindow p) {
        }

        /**
         * Runs only when beforeShow prepared immersive mode. It pushes the fullscreen flags onto
         * the popup's content view and then lets the popup restore its own state.
         */
        public void afterShow(CompatPopupWindow p, Activity activity) {
            if (p.isImmersivePrepared()) {
                p.getContentView().setSystemUiVisibility(FULLSCREEN_UI_FLAGS);
                p.restoreImmersive();
            }

        }

        public void beforeShow(CompatPopupWindow p, Activity activity) {
            if (isImmersive(activity)) {
                p.prepareImmersive();
            }
        }

        public boolean shouldSkip(CompatPopupWindow p) {
            return p != null && p.isCompatDisabled();
        }

        /**
         * Called from showPopup, while showAt is called from updatePopup; both run between
         * beforeShow and afterShow.
         */
        public abstract void showAnchored(Activity activity, CompatPopupWindow p,
                                                   View anchor, int xoff, int yoff,
                                                   int gravity);

        public abstract void showAt(Activity activity, CompatPopupWindow p,
                                             View anchor, int xoff, int yoff,
                                             int gravity);
    }

    /**
     * Check about the flags {@link WindowManager.LayoutParams#FLAG_FULLSCREEN}
     * , {@link View#SYSTEM_UI_FLAG_HIDE_NAVIGATION} and
     * {@link View#SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION}
     */
    public static boolean checkFullScreenFlags(Activity activity) {

        if (activity == null)
            return false;

        // Any exception, for example from a window that is not ready, is treated as not
        // fullscreen.
        try {
            View mDecorView = activity.getWindow().getDecorView();
            int flags = activity.getWindow().getAttributes().flags;
            int visibility = mDecorView.getWindowSystemUiVisibility();
            // FLAG_FULLSCREEN with SYSTEM_UI_FLAG_HIDE_NAVIGATION gives true, while
            // FLAG_FULLSCREEN alone, or the navigation flags alone, gives false.
            return ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                    && ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
                    || (visibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0));
        } catch (Exception e) {
            return false;
        }
    }
}
