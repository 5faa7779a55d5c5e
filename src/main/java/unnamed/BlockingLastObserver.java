/*
 * Keeps only the last value seen. An error clears that value, stores the error and releases the
 * wait.
 */
package unnamed;

public final class BlockingLastObserver<T> extends BlockingObserver<T> {

    @Override
    public void onNext(T value) {
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
        value = null;
        error = e;
        countDown();
    }
}
