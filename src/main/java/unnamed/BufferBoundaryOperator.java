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
    public final ObservableSource<B> d;
    public final Callable<U> e;

    public BufferBoundaryOperator(ObservableSource<T> source, ObservableSource<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.d = boundary;
        this.e = bufferSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        source.subscribe(new b<T, U, B>(new SerializedObserver<U>(t), e, d));
    }

    public static final class b<T, U extends Collection<? super T>, B>
            extends QueueDrainObserver<T, U, U> implements Observer<T>, Disposable {
        public final Callable<U> M;
        public final ObservableSource<B> N;

        public Disposable O;

        public Disposable P;

        public U Q;

        public b(Observer<? super U> actual, Callable<U> bufferSupplier,
                 ObservableSource<B> boundary) {
            super(actual, new MpscLinkedQueue<U>());
            this.M = bufferSupplier;
            this.N = boundary;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.O, d)) {
                this.O = d;

                U b;

                try {
                    b = ObjectHelper.requireNonNull(M.call(), "The buffer supplied is null");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    cancelled = true;
                    d.dispose();
                    EmptyDisposable.error(e, downstream);
                    return;
                }

                Q = b;

                BufferBoundaryOperator.a<T, U, B> bs = new BufferBoundaryOperator.a<T, U, B>(this);
                P = bs;

                downstream.onSubscribe(this);

                if (!cancelled) {
                    N.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                U b = Q;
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
                b = Q;
                if (b == null) {
                    return;
                }
                Q = null;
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
                P.dispose();
                O.dispose();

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
            downstream.onNext(v);
        }

        // Swaps in a fresh buffer and emits the filled one.
        public void m() {
            U next;

            try {
                next = ObjectHelper.requireNonNull(M.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                dispose();
                downstream.onError(e);
                return;
            }

            U b;

            synchronized (this) {
                b = Q;
                if (b == null) {
                    return;
                }
                Q = next;
            }

            fastPathEmit(b, false, this);
        }
    }

    public static final class a<T, U extends Collection<? super T>, B> extends DisposableObserver<B> {
        public final b<T, U, B> d;

        public a(b<T, U, B> parent) {
            this.d = parent;
        }

        @Override
        public void onNext(B t) {
            d.m();
        }

        @Override
        public void onError(Throwable t) {
            d.onError(t);
        }

        @Override
        public void onComplete() {
            d.onComplete();
        }
    }
}
