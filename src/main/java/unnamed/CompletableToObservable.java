package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableToObservable<T> extends ObservableBase<T> {
    public final CompletableBase source;

    public CompletableToObservable(CompletableBase source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new CompletableObserverAdapter(observer));
    }

    public static final class CompletableObserverAdapter extends BasicQueueDisposable<Void> implements CompletionObserver {
        public Disposable disposable;
        public final StreamObserver<?> observer;

        public CompletableObserverAdapter(StreamObserver<?> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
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
            return i & 2;
        }
    }
}
