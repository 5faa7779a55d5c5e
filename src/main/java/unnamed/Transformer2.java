package unnamed;

import io.reactivex.annotations.NonNull;

public interface Transformer2<T, R> {
    @NonNull
    R apply(@NonNull StreamSource<T> upstream);
}
