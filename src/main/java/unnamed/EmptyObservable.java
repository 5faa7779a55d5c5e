package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

/**
 * Represents an empty connectable source and consumers will get completed immediately.
 */
public final class EmptyObservable extends Flowable<Object> implements CallableSupplier<Object> {
    public static final Flowable<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptySubscription.complete(s);
    }

    @Override
    public Object call() {
        return null;
    }
}
