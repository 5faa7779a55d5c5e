/*
 * Exposes any SingleSource as a Single by subscribing each observer straight to the source, with
 * no behaviour of its own.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SourceWrapper<T> extends Single<T> {
    public final SingleSource<T> source;

    public SourceWrapper(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
