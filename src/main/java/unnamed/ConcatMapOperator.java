/*
 * Applies concatMap separately on each rail of a ParallelFlowable. subscribe wraps every rail's
 * subscriber with FlowableConcatMap's subscriber, which maps each item to a Publisher and drains
 * those one after another using the given prefetch and error mode. The source is then subscribed
 * with these wrappers, so the rail count is always the source's.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ConcatMapOperator<T, R> extends ParallelFlowable<R> {
    public final ParallelFlowable<T> source;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;
    public final int prefetch;
    public final ErrorMode errorMode;

    public ConcatMapOperator(
            ParallelFlowable<T> source,
            Function<? super T, ? extends Publisher<? extends R>> mapper,
            int prefetch, ErrorMode errorMode) {
        this.source = source;
        // mapper and errorMode are checked for null here; prefetch is stored as given.
        this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber<? super R>[] subscribers) {
        // validate rejects an array whose length differs from parallelism() and signals an error
        // to each subscriber in it. In that case nothing is subscribed upstream.
        if (!validate(subscribers)) {
            return;
        }
        int n = subscribers.length;
        Subscriber<? super T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {

            parents[i] = FlowableConcatMap.subscribe(subscribers[i], mapper, prefetch, errorMode);

        }

        this.source.subscribe(parents);
    }


}
