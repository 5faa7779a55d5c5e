package unnamed;

/**
 * The owner whose lifecycle the components of a LifecycleGroup follow.
 */
public interface LifecycleHost {
}
