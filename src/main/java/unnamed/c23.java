package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class c23<T, U extends Collection<? super T>, B> extends r13<T, U> {
    public final st2<B> d;
    public final Callable<U> e;

    public c23(st2<T> source, st2<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.d = boundary;
        this.e = bufferSupplier;
    }

    @Override
    public void d(ut2<? super U> t) {
        c.subscribe(new b<T, U, B>(new c83<U>(t), e, d));
    }

    public static final class b<T, U extends Collection<? super T>, B>
            extends lw2<T, U, U> implements ut2<T>, ku2 {
        public final Callable<U> M;
        public final st2<B> N;

        public ku2 O;

        public ku2 P;

        public U Q;

        public b(ut2<? super U> actual, Callable<U> bufferSupplier,
                 st2<B> boundary) {
            super(actual, new MpscLinkedQueue<U>());
            this.M = bufferSupplier;
            this.N = boundary;
        }

        @Override
        public void onSubscribe(ku2 d) {
            if (DisposableHelper.validate(this.O, d)) {
                this.O = d;

                U b;

                try {
                    b = lv2.a(M.call(), "The buffer supplied is null");
                } catch (Throwable e) {
                    nu2.b(e);
                    J = true;
                    d.dispose();
                    EmptyDisposable.error(e, H);
                    return;
                }

                Q = b;

                c23.a<T, U, B> bs = new c23.a<T, U, B>(this);
                P = bs;

                H.onSubscribe(this);

                if (!J) {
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
            H.onError(t);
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
            ((aw2) I).offer(b);
            K = true;
            if (h()) {
                n73.a(I, H, false, this, this);
            }
        }

        @Override
        public void dispose() {
            if (!J) {
                J = true;
                P.dispose();
                O.dispose();

                if (h()) {
                    I.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return J;
        }

        @Override
        public void a(ut2<? super U> observer, U v) {
            H.onNext(v);
        }

        // Swaps in a fresh buffer and emits the filled one.
        public void m() {
            U next;

            try {
                next = lv2.a(M.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                nu2.b(e);
                dispose();
                H.onError(e);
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

            a(b, false, this);
        }
    }

    public static final class a<T, U extends Collection<? super T>, B> extends u73<B> {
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
