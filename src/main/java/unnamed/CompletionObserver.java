/*
 * Callback contract for a task that yields no value: subscribe, then either complete or fail.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

 public interface CompletionObserver {

    void onSubscribe(@NonNull Disposable d);

    void onComplete();

    void onError(@NonNull Throwable e);

}
