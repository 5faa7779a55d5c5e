package unnamed;

/** A module that reports its life cycle. */
public interface LifecycleListener {
}
