package unnamed;

/**
 * Marks a class reference of the given type.
 */
public interface ClassMarker<T> {
}
