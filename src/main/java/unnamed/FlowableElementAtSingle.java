/*
 * Emits, as a Maybe, the element at a zero-based index of a Flowable, or completes empty if the
 * source ends first. Each subscription creates an ElementAtSubscriber that requests everything and
 * counts onNext calls. At the target index it cancels upstream and passes the element to
 * onSuccess. fuseToFlowable offers the same operation as a Flowable, built with a null default and
 * no error for a short source. The done flag stops later signals from reaching the observer once a
 * result has been delivered.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class FlowableElementAtSingle<T> extends Maybe<T> implements FuseToFlowable<T> {
    public final Flowable<T> source;
    public final long index;

    public FlowableElementAtSingle(Flowable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableElementAt(this.source, this.index, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber(observer, this.index));
    }

    public static final class ElementAtSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        /**
         * Number of elements seen so far, which equals the zero-based index of the next onNext.
         */
        public long count;
        public boolean done;
        public final MaybeObserver<? super T> downstream;
        public Subscription subscription;
        public final long targetIndex;

        public ElementAtSubscriber(MaybeObserver<? super T> observer, long targetIndex) {
            this.downstream = observer;
            this.targetIndex = targetIndex;
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
            // Marking the field CANCELLED after cancelling is what isDisposed checks.
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            this.subscription = SubscriptionHelper.CANCELLED;
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // Errors that arrive after a result go to the global RxJavaPlugins handler, so
                // they are neither dropped silently nor sent downstream a second time.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            long current = this.count;
            // Example with targetIndex 2 and items a, b, c: count goes from 0 to 1 to 2, then c
            // matches and is delivered through onSuccess. A source of only a and b instead reaches
            // onComplete, and the observer completes empty.
            if (current == this.targetIndex) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(t);
                return;
            }
            this.count = current + 1;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // The request is unbounded because every element up to the index must arrive to be
                // counted.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}
