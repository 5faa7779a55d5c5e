package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Base class for operators with an upstream source (rxjava keeps its own package-private).
 *
 * @param <T> the upstream value type
 * @param <U> the output value type
 */
public abstract class AbstractUpstreamOperator<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public AbstractUpstreamOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
