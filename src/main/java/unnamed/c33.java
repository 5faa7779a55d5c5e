package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class c33<T> extends nt2<T> {

    public final Future<? extends T> c;
    public final long d;
    public final TimeUnit e;

    public c33(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.c = future;
        this.d = timeout;
        this.e = timeUnit;
    }

    @Override
    public void d(ut2<? super T> s) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                if (e != null) {
                    value = lv2.a(c.get(this.d, e), "Future returned null");
                } else {
                    value = lv2.a(c.get(), "Future returned null");
                }
            } catch (Throwable ex) {
                nu2.b(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }

            d.complete(value);
        }
    }
}
