package unnamed;

import android.content.Context;

/**
 * One of the four components of LifecycleGroup; nothing tells what it does, so it only keeps its host.
 */
public class ComponentTwo implements LifecycleComponent {
    public final LifecycleHost host;

    public ComponentTwo(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
