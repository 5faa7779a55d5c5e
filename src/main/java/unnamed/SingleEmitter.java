package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public interface SingleEmitter<T> {

    /**
     * Signal the success value.
     * @param value the value to signal, not null
     */
    void onSuccess(@NonNull T value);

    /**
     * Signal an exception.
     * @param error the exception to signal, not null
     */
    void onError(@NonNull Throwable error);

    /**
     * Sets a Disposable on this emitter.
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * Returns true if the downstream has disposed the sequence.
     * @return true if the downstream has disposed the sequence
     */
    boolean isDisposed();

    /**
     * Attempts to emit the specified {@code Throwable} error.
     *
     * @param t the Throwable instance, null is not allowed!
     * @return true if successful
     */
    boolean tryOnError(@NonNull Throwable t);
}
