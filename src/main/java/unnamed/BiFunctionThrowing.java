/*
 * Two-argument function returning a non-null result, whose apply may throw checked exceptions.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface BiFunctionThrowing<T1, T2, R> {
    @NonNull
    R apply(@NonNull T1 part1, @NonNull T2 part2) throws Exception;
}
