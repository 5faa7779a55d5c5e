package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Transforms an upstream source into a downstream source.
 *
 * @param <Upstream> Upstream data type
 * @param <Downstream> Downstream data type
 */
public interface TransformerStage<Upstream, Downstream> {

    /**
     * Applies this transformation
     * @param dataSource the source
     * @return the downstream source
     */
    @NonNull
    MaybeSource<Downstream> transform(@NonNull Maybe<Upstream> dataSource);
}
