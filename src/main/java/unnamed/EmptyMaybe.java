/*
 * A shared Maybe that completes at once with no value for every subscriber; call() returns null to
 * match that empty result.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class EmptyMaybe extends Maybe<Object> implements CallableSupplier<Object> {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    public void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
