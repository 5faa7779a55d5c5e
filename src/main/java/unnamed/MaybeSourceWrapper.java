package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base class for Maybe operators with an upstream source (rxjava keeps its own package-private).
 *
 * @param <T> the upstream value type
 * @param <R> the output value type
 */
public abstract class MaybeSourceWrapper<T, R> extends Maybe<R> {
    public final MaybeSource<T> source;

    public MaybeSourceWrapper(MaybeSource<T> source) {
        this.source = source;
    }
}
