/*
 * A Single that calls its supplier anew for each subscriber and subscribes that subscriber to the
 * returned source, so the work waits until subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class SingleDefer<T> extends Single<T> {

    public final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> supplier) {
        this.singleSupplier = supplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        SingleSource<? extends T> next;

        try {
            // A null source or a thrown exception reaches the observer as onError through
            // EmptyDisposable; throwIfFatal first rethrows fatal errors.
            next = ObjectHelper.requireNonNull(singleSupplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            EmptyDisposable.error(t, s);
            return;
        }

        next.subscribe(s);
    }
}
