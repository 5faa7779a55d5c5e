/*
 * Reports the collapse state of app bars to a callback. setupCoordinatorLayout first checks that
 * the root is a CoordinatorLayout. It then turns off the config's DeviceInfoConfig and passes the
 * root to addAppBarListeners. That method registers an offset listener on each direct AppBarLayout
 * child, and every offset change becomes two flags for the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetHelper {

    /**
     * 为{@link CoordinatorLayout}添加滑动监听
     */
    public static void setupCoordinatorLayout(View rootView, CoordinatorConfig config, final OffsetCallback callback) {
        try {
            // Any other root type leaves the config untouched and adds no listeners. Any Throwable
            // thrown below, such as from a null config, is swallowed.
            if (!(rootView instanceof CoordinatorLayout)) {
                return;
            }

            DeviceInfoConfig cfg = config.getDeviceInfoConfig();
            cfg.setEnabled(false);

            addAppBarListeners((ViewGroup) rootView, callback);
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * 添加滑动监听
     *
     * @param viewGroup 父布局
     * @param callback  滑动回调
     */
    public static void addAppBarListeners(ViewGroup viewGroup, final OffsetCallback callback) {
        // Only direct children are scanned, from last to first, so nested app bars are not
        // reached. Calling this again registers another listener on each bar.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof AppBarLayout) {

                AppBarLayout appBarLayout = (AppBarLayout) childView;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The first flag means fully expanded (offset >= 0) and the second fully
                        // collapsed (range + offset <= 0). For example, range 300 with offset -300
                        // gives false, true, and offset 0 gives true, false.
                        callback.onScrollStateChanged(verticalOffset >= 0,
                                appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }
}
