/*
 * Maps an upstream RxJava Completable to another CompletableSource, so a chain of operators can be
 * reused.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public interface Converter {
    @NonNull
    CompletableSource convert(@NonNull Completable upstream);
}
