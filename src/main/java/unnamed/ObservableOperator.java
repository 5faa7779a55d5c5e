package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observer;

/**
 * Interface to map a Observer2 on to another Observer2.
 */
public interface ObservableOperator<Downstream, Upstream> {

    @NonNull
    Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> upstream) throws Exception;
}
