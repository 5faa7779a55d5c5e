package unnamed;

/**
 * One of the four components of LifecycleGroup.
 */
public class ComponentFour implements LifecycleComponent {
    public final LifecycleHost host;

    public ComponentFour(LifecycleHost host) {
        this.host = host;
    }
}
