package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility methods to emit signals in a serialized (thread-safe) fashion without needing an intermediate queue.
 */
public final class SerializedEmission {


    public SerializedEmission() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> void serialOnNext(s54<? super T> s, T t, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            s.onNext(t);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    s.onError(ex);
                } else {
                    s.onComplete();
                }
            }
        }
    }

    public static void serialOnError(s54<?> s, Throwable t, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                s.onError(errors.terminate());
            }
        } else {
            g83.b(t);
        }
    }

    public static void serialOnComplete(s54<?> s, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                s.onError(ex);
            } else {
                s.onComplete();
            }
        }
    }

    public static <T> void serialOnNext(ut2<? super T> s, T t, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            s.onNext(t);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    s.onError(ex);
                } else {
                    s.onComplete();
                }
            }
        }
    }

    public static void serialOnError(ut2<?> s, Throwable t, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                s.onError(errors.terminate());
            }
        } else {
            g83.b(t);
        }
    }

    public static void serialOnComplete(ut2<?> s, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                s.onError(ex);
            } else {
                s.onComplete();
            }
        }
    }


}
