/*
 * Fans each lifecycle call out to four components built from the same host, so callers treat them
 * as one LifecycleComponent.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LifecycleGroup implements LifecycleComponent {

    /**
     * Capacity four matches the components added in the constructor.
     */
    public final List<LifecycleComponent> components = new ArrayList<>(4);

    /**
     * Insertion order fixes the call order for every event, onDestroy included, and an exception
     * in one component skips those after it.
     */
    public LifecycleGroup(@NonNull LifecycleHost host) {
        components.add(new ComponentOne(host));
        components.add(new ComponentTwo(host));
        components.add(new ComponentThree(host));
        components.add(new ComponentFour(host));
    }

    @Override
    public void initialize(Context context) {
        for (LifecycleComponent component : components) {
            component.initialize(context);
        }
    }

    @Override
    public void onCreate() {
        for (LifecycleComponent component : components) {
            component.onCreate();
        }
    }

    @Override
    public void onResume() {
        for (LifecycleComponent component : components) {
            component.onResume();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleComponent component : components) {
            component.onDestroy();
        }
    }
}
