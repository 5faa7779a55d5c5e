/*
 * Builds the actual Completable separately for each subscriber by calling the supplier at
 * subscription time, then subscribes the observer to it. A supplier that throws or returns null is
 * not rethrown; the observer receives that error instead.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Defers the creation of the actual Completable the incoming CompletionObserver is subscribed to.
 */
public final class CompletableDefer extends Completable {

    public final Callable<? extends CompletableSource> completableSupplier;

    public CompletableDefer(Callable<? extends CompletableSource> completableSupplier) {
        this.completableSupplier = completableSupplier;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompletableSource c;

        try {
            c = ObjectHelper.requireNonNull(completableSupplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable e) {
            // Fatal errors are rethrown here. Any other error, including the null-check failure,
            // goes to the observer as onSubscribe followed by onError.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        // The observer is handed straight to the supplied source, so all later signals come from
        // that source.
        c.subscribe(observer);
    }
}
