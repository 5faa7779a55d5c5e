package unnamed;

import android.content.Context;

/**
 * A part that follows the lifecycle of its host.
 */
public interface LifecycleComponent {
    void initialize(Context context);

    void onCreate();

    void onResume();

    void onDestroy();
}
