package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Represents an empty connectable source and consumers will get completed immediately.
 */
public final class EmptyObservable extends ConnectableSource<Object> implements CallableSupplier<Object> {
    public static final ConnectableSource<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptySubscription.complete(s);
    }

    @Override
    public Object call() {
        return null;
    }
}
