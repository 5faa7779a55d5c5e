package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class ResourceObserver<T> implements Observer2<T> {

    public Disposable upstream;

    public void onStart() {
    }

    public final void dispose() {
        Disposable d = upstream;
        upstream = DisposableHelper.DISPOSED;
        d.dispose();
    }


    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        if (DisposableSetter.validate(upstream, d, getClass())) {
            upstream = d;
            onStart();
        }
    }
}
