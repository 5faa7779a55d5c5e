/*
 * Supplies a T as an RxJava Maybe, which may complete without a value.
 */
package unnamed;

import io.reactivex.Maybe;

public interface Provider<T> {
    Maybe<T> provide();
}
