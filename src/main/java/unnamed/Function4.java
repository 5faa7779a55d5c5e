package unnamed;

import io.reactivex.annotations.NonNull;

public interface Function4<T1, T2, T3, T4, R> {

    /**
     * Calls the actual calculation function with the 4 arguments.
     * @param t1 the first argument
     * @param t2 the second argument
     * @param t3 the third argument
     * @param t4 the fourth argument
     * @return the result value
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4) throws Exception;
}
