/*
 * Runs side-effect callbacks on each signal of an Observable and passes the signals on unchanged.
 * subscribeActual wraps the downstream in DoOnEachSubscriber. It calls onNextConsumer before each
 * item, onErrorConsumer before an error and onCompleteAction before completion, then runs
 * onAfterTerminateAction after the terminal event reaches downstream. The done flag ends the
 * stream at most once, and callback failures become stream errors or go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnEachOperator<T> extends AbstractUpstreamOperator<T, T> {

    public final Consumer<? super T> onNextConsumer;

    public final Consumer<? super Throwable> onErrorConsumer;

    public final Action onCompleteAction;


    /**
     * Runs after downstream has its terminal event, so a failure here can only go to
     * RxJavaPlugins.
     */
    public final Action onAfterTerminateAction;

    public DoOnEachOperator(ObservableSource<T> source, Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Action onAfterTerminate) {
        super(source);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnEachSubscriber<>(observer, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
    }


    public static final class DoOnEachSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;

        /**
         * Set once in onSubscribe. dispose and isDisposed delegate to it, so they need onSubscribe
         * to have run first.
         */
        public Disposable upstream;

        /**
         * Set by the first terminal event. Later items and completions are dropped, and a second
         * error goes to RxJavaPlugins.
         */
        public boolean done;

        public DoOnEachSubscriber(Observer<? super T> actual,
                           Consumer<? super T> onNext,
                           Consumer<? super Throwable> onError,
                           Action onComplete,
                           Action onAfterTerminate) {
            this.downstream = actual;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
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
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                // If the consumer throws, upstream is disposed, the item is not delivered and the
                // failure becomes the stream's error. Fatal errors such as VirtualMachineError are
                // rethrown.
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            // Set before the consumer runs, so a reentrant onError from inside it goes to
            // RxJavaPlugins instead of downstream.
            done = true;

            try {
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Downstream receives both the original error and the consumer's failure together.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);
            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            try {
                // A throwing complete action turns completion into an error. Because done is still
                // false at that point, onError proceeds and the after-terminate action runs once
                // from there.
                this.onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            // done is set only after the action succeeds, for the reason above.
            done = true;
            downstream.onComplete();
            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate keeps the first Disposable. A second one is disposed and a protocol error
            // is reported to RxJavaPlugins.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this wrapper, so its dispose calls reach upstream through
                // it.
                this.downstream.onSubscribe(this);
            }
        }
    }

}
