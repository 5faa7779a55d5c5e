package unnamed;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableElementAtSingle<T> extends DataSource<T> implements FlowableConvertible<T> {
    public final FlowableBase<T> source;
    public final long index;

    public FlowableElementAtSingle(FlowableBase<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public FlowableBase<T> toFlowable() {
        return ErrorReporter.onAssembly(new FlowableElementAt(this.source, this.index, null, false));
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber(observer, this.index));
    }

    public static final class ElementAtSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public long count;
        public boolean done;
        public final Observer<? super T> downstream;
        public Subscription subscription;
        public final long targetIndex;

        public ElementAtSubscriber(Observer<? super T> observer, long targetIndex) {
            this.downstream = observer;
            this.targetIndex = targetIndex;
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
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
                ErrorReporter.onError(th);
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
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}
