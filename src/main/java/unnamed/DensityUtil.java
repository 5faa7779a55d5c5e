package unnamed;

import android.content.res.Resources;

/** dp to pixels on this screen. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxInt(int dp) {
        return dp2px(dp);
    }
}
