/*
 * A Completable that never completes normally. Each subscription calls the supplier again and
 * delivers the resulting Throwable to the observer through EmptyDisposable.error, so every
 * observer gets its own error instance.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Signals the error produced by the supplier to each observer.
 */
public final class ErrorSupplierMaybe extends Completable {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierMaybe(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Throwable error;

        // A supplier that returns null or throws still produces an error signal: the
        // NullPointerException or the thrown exception is sent instead. throwIfFatal runs after
        // the assignment, so a fatal error is thrown out of subscribeActual rather than delivered.
        try {
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "The error returned is null");
        } catch (Throwable ex) {
            error = ex;
            Exceptions.throwIfFatal(ex);
        }

        EmptyDisposable.error(error, observer);
    }
}
