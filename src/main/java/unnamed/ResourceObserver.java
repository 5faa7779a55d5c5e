/*
 * Base Observer that holds its upstream Disposable and calls onStart once a first subscription is
 * accepted.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class ResourceObserver<T> implements Observer<T> {

    public Disposable upstream;

    public void onStart() {
    }

    public final void dispose() {
        Disposable d = upstream;
        // upstream is marked disposed before the old Disposable is disposed, so it already reads
        // as disposed during that call.
        upstream = DisposableHelper.DISPOSED;
        d.dispose();
    }


    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // EndConsumerHelper.validate refuses a second Disposable: it disposes it and reports an
        // error naming this class. This means onStart runs only once.
        if (EndConsumerHelper.validate(upstream, d, getClass())) {
            upstream = d;
            onStart();
        }
    }
}
