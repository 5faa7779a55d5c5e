package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe extends DataSource<Object> implements CallableSupplier<Object> {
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
