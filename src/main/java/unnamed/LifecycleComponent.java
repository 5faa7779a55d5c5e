package unnamed;

import android.content.Context;

/**
 * A part that follows the lifecycle of its host; nothing tells what the four of LifecycleGroup do at each step.
 */
public interface LifecycleComponent {
    default void initialize(Context context) {
    }

    default void onCreate() {
    }

    default void onResume() {
    }

    default void onDestroy() {
    }
}
