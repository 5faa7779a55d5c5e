package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class FutureObservable<T> extends Observable<T> {

    public final Future<? extends T> c;
    public final long d;
    public final TimeUnit e;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.c = future;
        this.d = timeout;
        this.e = timeUnit;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                if (e != null) {
                    value = ObjectHelper.requireNonNull(c.get(this.d, e), "Future returned null");
                } else {
                    value = ObjectHelper.requireNonNull(c.get(), "Future returned null");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }

            d.complete(value);
        }
    }
}
