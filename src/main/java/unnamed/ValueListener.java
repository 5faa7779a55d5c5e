package unnamed;

/**
 * Parent type of the value-change listeners.
 */
public interface ValueListener {
}
