/*
 * Turns a CompletableSource into an Observable that emits no items and only relays completion or
 * error. Each subscription wraps the observer in an adapter, and the adapter subscribes to the
 * source. When the source calls onSubscribe, the adapter hands itself to the observer as its
 * Disposable, so dispose calls reach the source's Disposable. The adapter also serves as a fusion
 * queue that is always empty.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BasicQueueDisposable;

public final class CompletableToObservable<T> extends Observable<T> {
    public final CompletableSource source;

    public CompletableToObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new CompletableObserverAdapter(observer));
    }

    public static final class CompletableObserverAdapter extends BasicQueueDisposable<Void> implements CompletableObserver {
        public Disposable disposable;
        public final Observer<?> observer;

        public CompletableObserverAdapter(Observer<?> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // This relies on onSubscribe having already stored the source's Disposable; until then
            // the field is null.
            this.disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.disposable.isDisposed();
        }

        @Override
        public void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second Disposable once one is set, so the observer receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.disposable, disposable)) {
                this.disposable = disposable;
                this.observer.onSubscribe(this);
            }
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Void poll() throws Exception {
            return null;
        }

        @Override
        public int requestFusion(int i) {
            // Only the async fusion bit (2) is granted. Because isEmpty is always true and poll
            // returns null, a fused consumer sees no items, only the terminal signal.
            return i & 2;
        }
    }
}
