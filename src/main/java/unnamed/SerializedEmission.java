/*
 * Delivers onNext, onError and onComplete to a Subscriber or Observer from several threads without
 * a queue, with matching overloads for each consumer type. Callers share one wip counter and one
 * AtomicThrowable per downstream. wip is 1 while an onNext runs, and each terminal call increments
 * it. Whichever thread finds the counter free emits the terminal signal, taking any collected
 * error from the AtomicThrowable.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

/**
 * Utility methods to emit signals in a serialized (thread-safe) fashion without needing an intermediate queue.
 */
public final class SerializedEmission {


    public SerializedEmission() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> void serialOnNext(Subscriber<? super T> s, T t, AtomicInteger wip, AtomicThrowable errors) {
        // Runs onNext only when no other signal is in flight or finished, and otherwise drops the
        // item. If a terminal call bumped wip meanwhile, the decrement stays non-zero and this
        // thread emits the terminal signal. For example, wip goes 0 to 1, an error raises it to 2,
        // and the decrement gives 1, so onError follows here.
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

    public static void serialOnError(Subscriber<?> s, Throwable t, AtomicInteger wip, AtomicThrowable errors) {
        // addThrowable fails once errors has been terminated, so a late error goes to the global
        // RxJavaPlugins handler instead of the downstream.
        if (errors.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                s.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    public static void serialOnComplete(Subscriber<?> s, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                s.onError(ex);
            } else {
                s.onComplete();
            }
        }
    }

    public static <T> void serialOnNext(Observer<? super T> s, T t, AtomicInteger wip, AtomicThrowable errors) {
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

    public static void serialOnError(Observer<?> s, Throwable t, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                s.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    public static void serialOnComplete(Observer<?> s, AtomicInteger wip, AtomicThrowable errors) {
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
