package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/**
 * Base of the blocking observers: keeps the value or error received and opens the latch on termination.
 */
public abstract class BlockingObserver<T> extends CountDownLatch implements Observer<T> {
    public T value;
    public Throwable error;
    public Disposable upstream;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
