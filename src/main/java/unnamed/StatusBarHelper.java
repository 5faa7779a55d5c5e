package unnamed;

import android.app.Activity;

/** A transparent status bar over the screen; with light set, its icons are drawn dark. */
public class StatusBarHelper {

    public static void setLightMode(Activity activity, boolean light) {
        StatusBarUtil.init(activity, light);
    }

    public static void apply(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBarSelfAdaptive(Activity activity, boolean light) {
        setLightMode(activity, light);
    }
}
