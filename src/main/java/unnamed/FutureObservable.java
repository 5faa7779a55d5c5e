/*
 * Turns a Future into an Observable that emits the Future's single value and then completes. The
 * subscribing thread blocks on Future.get for at most timeout units, or with no limit when unit is
 * null. A null result, or any exception from get, including a timeout, is delivered to onError
 * instead, unless the subscriber has already disposed.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class FutureObservable<T> extends Observable<T> {

    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(d);
        // Disposing inside onSubscribe skips the blocking get altogether.
        if (!d.isDisposed()) {
            T value;
            try {
                if (unit != null) {
                    value = ObjectHelper.requireNonNull(future.get(this.timeout, unit), "Future returned null");
                } else {
                    value = ObjectHelper.requireNonNull(future.get(), "Future returned null");
                }
            } catch (Throwable ex) {
                // Fatal errors are rethrown by RxJava here rather than delivered to onError.
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }

            // complete emits the value followed by onComplete, or emits nothing if the subscriber
            // disposed while get was blocking.
            d.complete(value);
        }
    }
}
