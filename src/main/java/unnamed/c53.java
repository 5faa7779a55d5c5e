package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class c53<T> extends wt2<T> {

    public final Callable<? extends cu2<? extends T>> c;

    public c53(Callable<? extends cu2<? extends T>> supplier) {
        this.c = supplier;
    }

    @Override
    public void b(zt2<? super T> s) {
        cu2<? extends T> next;

        try {
            next = lv2.a(c.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable t) {
            nu2.b(t);
            EmptyDisposable.error(t, s);
            return;
        }

        next.a(s);
    }
}
