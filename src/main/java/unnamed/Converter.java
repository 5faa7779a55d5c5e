package unnamed;

import io.reactivex.annotations.NonNull;

public interface Converter {
    @NonNull
    CompletableSource convert(@NonNull Completable upstream);
}
