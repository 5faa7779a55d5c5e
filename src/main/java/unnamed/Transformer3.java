package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Interface to map a Observer2 on to another Observer2.
 */
public interface Transformer3<Downstream, Upstream> {

    @NonNull
    Observer2<? super Upstream> apply(@NonNull Observer2<? super Downstream> upstream) throws Exception;
}
