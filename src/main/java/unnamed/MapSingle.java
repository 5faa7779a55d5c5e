/*
 * A Single that transforms the success value of source with mapper. subscribeActual wraps each
 * downstream observer in a MapSingleObserver and subscribes that wrapper to source. The wrapper
 * passes onSubscribe and onError straight through, so disposing downstream acts on source's own
 * Disposable. A null mapper result or a thrown exception is delivered as onError instead of
 * onSuccess.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

public final class MapSingle<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends R> mapper;

    public MapSingle(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        // Each subscription creates a fresh wrapper; nothing reaches source until this Single is
        // subscribed.
        source.subscribe(new MapSingleObserver<T, R>(t, mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Forwarding the upstream Disposable unchanged adds no extra disposal layer.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;

            try {
                // A null result fails here with a NullPointerException carrying this message,
                // which the catch turns into onError.
                v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal errors are rethrown instead of delivered; all other throwables go to
                // downstream.onError.
                Exceptions.throwIfFatal(e);
                onError(e);
                // Returning here ensures downstream never gets both onError and onSuccess.
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
