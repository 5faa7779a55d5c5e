package unnamed;

/**
 * Abstract base class for operators that take an upstream source.
 *
 * @param <T> the upstream value type
 * @param <R> the output value type
 */
public abstract class SourceWrapper2<T, R> extends ConnectableSource<R> implements SourceHolder<T> {

    public final ConnectableSource<T> source;

    public SourceWrapper2(ConnectableSource<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final Subscribable<T> source() {
        return source;
    }
}
