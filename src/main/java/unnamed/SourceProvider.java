package unnamed;

import io.reactivex.ObservableSource;

/**
 * @param <T> the value type
 */
public interface SourceProvider<T> {
    /**
     * Returns the encapsulated source instance.
     * @return the encapsulated source instance
     */
    ObservableSource<T> source();
}
