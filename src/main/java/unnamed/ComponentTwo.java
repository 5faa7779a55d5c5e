package unnamed;

/**
 * One of the four components of LifecycleGroup.
 */
public class ComponentTwo implements LifecycleComponent {
    public final LifecycleHost host;

    public ComponentTwo(LifecycleHost host) {
        this.host = host;
    }
}
