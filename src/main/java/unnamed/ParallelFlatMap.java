/*
 * Applies a flatMap to each rail of a ParallelFlowable: every downstream subscriber gets its own
 * FlowableFlatMap subscriber, which maps each item to a Publisher and merges the results using the
 * stored error-delay, concurrency and prefetch settings.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.functions.Function;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ParallelFlatMap<T, R> extends ParallelFlowable<R> {

    public final ParallelFlowable<T> source;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public final boolean delayError;

    public final int maxConcurrency;

    public final int prefetch;

    public ParallelFlatMap(ParallelFlowable<T> source,
                           Function<? super T, ? extends Publisher<? extends R>> mapper,
                           boolean delayError, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayError = delayError;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public int parallelism() {
        // Each input rail maps to one output rail, so the rail count is unchanged.
        return source.parallelism();
    }


    @Override
    public void subscribe(Subscriber<? super R>[] subscribers) {
        // validate checks the array length against parallelism and signals the error to the
        // subscribers itself, so an invalid call just returns.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        @SuppressWarnings("unchecked")
        Subscriber<T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlowableFlatMap.subscribe(subscribers[i], mapper, delayError, maxConcurrency, prefetch);
        }

        // The upstream is subscribed only after all n wrappers exist, so source rail i feeds
        // subscriber i.
        source.subscribe(parents);
    }
}
