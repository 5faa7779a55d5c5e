package unnamed;

import java.util.concurrent.Callable;

public interface CallableSupplier<T> extends Callable<T> {
    /**
     * Computes a result without throwing a checked exception.
     *
     * @return computed result
     */
    @Override
    T call();
}
