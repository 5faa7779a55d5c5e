/*
 * Wraps each upstream item in a Timed value carrying the time elapsed since the previous item, or
 * since subscription for the first one, measured by the scheduler's clock in the given unit.
 * subscribeActual attaches one TimeIntervalObserver per subscriber, which keeps the last timestamp
 * and passes completion, errors and disposal straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Timed;

public final class TimeIntervalOperator<T> extends AbstractUpstreamOperator<T, Timed<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimeIntervalOperator(final ObservableSource<T> source, final TimeUnit unit,
            final Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super Timed<T>> observer) {
        source.subscribe(new TimeIntervalObserver<T>(observer, unit, scheduler));
    }

    public static final class TimeIntervalObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Timed<T>> downstream;
        public final Scheduler scheduler;
        public final TimeUnit unit;

        public Disposable upstream;
        public long lastTime;

        public TimeIntervalObserver(Observer<? super Timed<T>> actual, TimeUnit unit, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Example: subscribed at 100, items at 150 and 400 give deltas 50 and 250; lastTime is
            // replaced before emitting.
            long now = scheduler.now(unit);
            long last = lastTime;
            lastTime = now;
            long delta = now - last;
            downstream.onNext(new Timed<T>(t, delta, unit));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream; the clock starts here, before downstream sees
            // onSubscribe, so the first delta counts from subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                lastTime = scheduler.now(unit);
                downstream.onSubscribe(this);
            }
        }
    }
}
