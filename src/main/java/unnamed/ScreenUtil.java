/*
 * Static helpers that read display metrics and system dimensions in pixels, either from a passed
 * Context or from the PlayerUtils singleton's context.
 */
package unnamed;

import android.content.Context;

public class ScreenUtil {
    public static int dipToPx(int dip) {
        float density = PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((float) dip * density + 0.5F);
    }

    public static int getScreenWidth() {
        return PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier yields 0 when the system dimen does not exist, so 0 px is returned in that
        // case.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
