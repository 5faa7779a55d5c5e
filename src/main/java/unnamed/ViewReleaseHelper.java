package unnamed;

import android.view.View;

/** Releases what an ad put in a container once the container leaves its window (its screen is gone). */
public final class ViewReleaseHelper {

    private ViewReleaseHelper() {
    }

    public static void register(View container, Runnable release) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                release.run();
            }
        });
    }
}
