/*
 * Folds every item of a Publisher into one value, starting from a seed, and emits the result as a
 * Single. The subscriber requests all items, applies the reducer to each, and on completion hands
 * the accumulated value downstream. The value field also marks termination: it is set to null on
 * error or completion, after which items are ignored.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ReduceSeedSingle<T, R> extends Single<R> {
    public final Publisher<T> source;
    public final R seed;
    public final BiFunctionThrowing<R, ? super T, R> reducer;

    public ReduceSeedSingle(Publisher<T> source, R seed, BiFunctionThrowing<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        // Each subscription gets its own subscriber starting from the seed, so subscribers don't
        // share progress.
        this.source.subscribe(new ReduceSeedSubscriber<>(t, this.reducer, this.seed));
    }

    public static final class ReduceSeedSubscriber<T, R> implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver<? super R> downstream;
        public final BiFunctionThrowing<R, ? super T, R> reducer;
        public R value;
        public Subscription upstream;

        public ReduceSeedSubscriber(SingleObserver<? super R> source, BiFunctionThrowing<R, ? super T, R> reducer, R seed) {
            this.downstream = source;
            this.value = seed;
            this.reducer = reducer;
        }

        @Override
        public void dispose() {
            // The CANCELLED sentinel set here is what isDisposed checks.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onNext(T value) {
            R v = this.value;
            // Null means already terminated, so late items are dropped; a sum reducer with seed 0
            // over 1, 2, 3 holds 1, 3, then 6.
            if (v != null) {
                try {
                    // A null reducer result becomes a NullPointerException and is handled like any
                    // reducer failure: upstream is cancelled and the error is sent downstream.
                    this.value = ObjectHelper.requireNonNull(this.reducer.apply(v, value), "The reducer returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.upstream.cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription; nothing can be emitted before the last item,
            // so everything is requested at once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Only the first terminal signal reaches downstream; a later error goes to
            // RxJavaPlugins instead.
            if (this.value != null) {
                this.value = null;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            R v = this.value;
            // The accumulated value, or the seed itself when no items arrived, is emitted through
            // onSuccess.
            if (v != null) {
                this.value = null;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(v);
            }
        }
    }
}
