/*
 * Makes an activity's status bar transparent with the content drawn beneath it, optionally with
 * dark icons. Also reads the status bar height from the system's own dimension resource.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明、沉浸，darkText 为深色图标
 */
public class StatusBarUtil {

    public static void init(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the draws-bar-backgrounds flag set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces every earlier system UI flag on the decor view rather than adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and the height is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
