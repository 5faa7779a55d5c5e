/*
 * Collects source items into a buffer and, each time the boundary source emits, hands the filled
 * buffer downstream and starts a new one from the supplier. BufferExactBoundaryObserver subscribes
 * to the source, guards the current buffer with its own lock and sends finished buffers through a
 * drain queue. BufferBoundaryObserver subscribes to the boundary and forwards its signals to that
 * parent. The boundary is subscribed only after downstream has received onSubscribe without
 * cancelling. Completion of either side emits the last buffer; an error from either side disposes
 * both and drops the partial buffer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.observers.QueueDrainObserver;
import io.reactivex.internal.util.QueueDrainHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.SerializedObserver;

public final class BufferBoundaryOperator<T, U extends Collection<? super T>, B> extends AbstractUpstreamOperator<T, U> {
    public final ObservableSource<B> boundary;
    public final Callable<U> bufferSupplier;

    public BufferBoundaryOperator(ObservableSource<T> source, ObservableSource<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        // SerializedObserver keeps downstream calls serial, because the source and the boundary
        // can signal from different threads.
        source.subscribe(new BufferExactBoundaryObserver<T, U, B>(new SerializedObserver<U>(t), bufferSupplier, boundary));
    }

    public static final class BufferExactBoundaryObserver<T, U extends Collection<? super T>, B>
            extends QueueDrainObserver<T, U, U> implements Observer<T>, Disposable {
        public final Callable<U> bufferSupplier;
        public final ObservableSource<B> boundary;

        public Disposable upstream;

        public Disposable other;

        public U buffer;

        public BufferExactBoundaryObserver(Observer<? super U> actual, Callable<U> bufferSupplier,
                                           ObservableSource<B> boundary) {
            super(actual, new MpscLinkedQueue<U>());
            this.bufferSupplier = bufferSupplier;
            this.boundary = boundary;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the new disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                U b;

                try {
                    b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // If the supplier fails, the upstream is disposed and downstream receives an
                    // empty disposable followed by the error, so the boundary is never subscribed.
                    cancelled = true;
                    d.dispose();
                    EmptyDisposable.error(e, downstream);
                    return;
                }

                buffer = b;

                BufferBoundaryOperator.BufferBoundaryObserver<T, U, B> bs = new BufferBoundaryOperator.BufferBoundaryObserver<T, U, B>(this);
                other = bs;

                downstream.onSubscribe(this);

                // Downstream may dispose from inside onSubscribe; cancelled is then true and the
                // boundary subscription is skipped.
                if (!cancelled) {
                    boundary.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Uses the same lock as next and onComplete, so an item never goes into a buffer that
            // is being swapped out; a null buffer means completion has already taken it.
            synchronized (this) {
                U b = buffer;
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                buffer = null;
            }
            ((SimplePlainQueue) queue).offer(b);
            done = true;
            if (enter()) {
                QueueDrainHelper.drainLoop(queue, downstream, false, this, this);
            }
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                // Disposes both the boundary and the upstream; the queue is cleared only when no
                // drain is running, otherwise the running drain sees cancelled and stops.
                other.dispose();
                upstream.dispose();

                if (enter()) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void accept(Observer<? super U> observer, U v) {
            // Called by the drain helpers for each buffer taken from the queue.
            downstream.onNext(v);
        }

        // Swaps in a fresh buffer and emits the filled one.
        public void next() {
            U next;

            try {
                // The new buffer is made before the lock is taken, so a failing supplier ends the
                // stream before the current buffer is swapped.
                next = ObjectHelper.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                dispose();
                downstream.onError(e);
                return;
            }

            U b;

            synchronized (this) {
                b = buffer;
                // A null buffer means completion already took the last one, so this boundary
                // signal emits nothing.
                if (b == null) {
                    return;
                }
                buffer = next;
            }

            // Sends directly when no drain is active and queues otherwise, which keeps order with
            // onComplete's drain. For example, source 1, 2, then a boundary, then 3 and completion
            // gives [1, 2], then [3], then completion.
            fastPathEmit(b, false, this);
        }
    }

    public static final class BufferBoundaryObserver<T, U extends Collection<? super T>, B> extends DisposableObserver<B> {
        public final BufferExactBoundaryObserver<T, U, B> parent;

        public BufferBoundaryObserver(BufferExactBoundaryObserver<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            parent.next();
        }

        @Override
        public void onError(Throwable t) {
            parent.onError(t);
        }

        @Override
        public void onComplete() {
            // A completing boundary also ends the stream, emitting the buffer collected so far.
            parent.onComplete();
        }
    }
}
