/*
 * Observable that never signals. Each subscriber receives only the no-op EmptyDisposable.NEVER and
 * no item, error or completion. INSTANCE can be shared by all callers.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class NeverSource extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new NeverSource();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
