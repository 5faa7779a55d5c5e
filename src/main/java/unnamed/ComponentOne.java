package unnamed;

/**
 * One of the four components of LifecycleGroup.
 */
public class ComponentOne implements LifecycleComponent {
    public final LifecycleHost host;

    public ComponentOne(LifecycleHost host) {
        this.host = host;
    }
}
