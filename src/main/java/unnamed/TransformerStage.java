package unnamed;

import io.reactivex.annotations.NonNull;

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
    ObservableSource<Downstream> transform(@NonNull DataSource<Upstream> dataSource);
}
