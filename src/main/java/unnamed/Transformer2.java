package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

public interface Transformer2<T, R> {
    @NonNull
    R apply(@NonNull Observable<T> upstream);
}
