package unnamed;

/**
 * One of the four components of LifecycleGroup.
 */
public class ComponentThree implements LifecycleComponent {
    public final LifecycleHost host;

    public ComponentThree(LifecycleHost host) {
        this.host = host;
    }
}
