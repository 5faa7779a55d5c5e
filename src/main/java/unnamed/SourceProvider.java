package unnamed;

/**
 * @param <T> the value type
 */
public interface SourceProvider<T> {
    /**
     * Returns the encapsulated source instance.
     * @return the encapsulated source instance
     */
    ObservableSource2<T> source();
}
