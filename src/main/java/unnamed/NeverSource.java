package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverSource extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new NeverSource();

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
