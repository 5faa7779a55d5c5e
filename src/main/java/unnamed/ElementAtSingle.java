/*
 * Emits, as a Single, the item at a zero-based position of an ObservableSource, or a fallback
 * value when the source ends first. subscribeActual wraps each downstream SingleObserver in an
 * ElementAtObserver, which counts onNext calls and, on reaching the index, disposes upstream and
 * succeeds. The done flag shared by the callbacks lets this observer send at most one terminal
 * signal downstream; later items are dropped and later errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableElementAt;
import io.reactivex.plugins.RxJavaPlugins;

public final class ElementAtSingle<T> extends Single<T> implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public final long index;

    public final T defaultValue;

    public ElementAtSingle(ObservableSource<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // Rebuilds the same source, index and default as an ObservableElementAt so the operator
        // can fuse back into an Observable chain; onAssembly lets any installed assembly hook wrap
        // it.
        return RxJavaPlugins.onAssembly(new ObservableElementAt<T>(source, index, defaultValue, true));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription gets its own observer, so count and done are never shared between
        // subscribers.
        source.subscribe(new ElementAtObserver<>(observer, index, defaultValue));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable, so upstream is set once and downstream
            // receives this observer as its Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long c = count;
            // With index 2, items a, b and c arrive at count 0, 1 and 2; c matches, so upstream is
            // disposed before onSuccess and any later item is ignored through done.
            if (c == index) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after the element was delivered cannot reach downstream again, so
            // it goes to the global RxJavaPlugins error handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                T v = defaultValue;
                // A null default means no fallback, so a source that completes with fewer than
                // index + 1 items fails with NoSuchElementException.
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
