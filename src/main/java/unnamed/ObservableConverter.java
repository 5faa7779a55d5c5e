/*
 * Turns a whole Observable into a value of any type R.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

public interface ObservableConverter<T, R> {
    @NonNull
    R apply(@NonNull Observable<T> upstream);
}
