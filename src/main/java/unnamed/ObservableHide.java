/*
 * Wraps a MaybeSource and subscribes the given observer straight to it, passing each signal
 * through unchanged.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class ObservableHide<T> extends MaybeSourceWrapper<T, T> {
    public ObservableHide(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
