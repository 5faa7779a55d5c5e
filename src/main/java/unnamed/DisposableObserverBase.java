package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * An abstract SingleObserver class that allows asynchronous cancellation of its subscription.
 *
 * @param <T> the received value type expected
 */
public abstract class DisposableObserverBase<T> implements SingleObserver<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        if (EndConsumerHelper.setOnce(this.upstream, d, DisposableObserverBase.class)) {
            onStart();
        }
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    public void onStart() {
    }
}
