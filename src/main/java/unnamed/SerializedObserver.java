package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes access to the onNext, onError and onComplete methods of another observer.
 * <p>
 * The serialization is performed by emitting the indicator objects to an internal queue and making
 * sure only one of the observer callbacks is running at a time.
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    /** The actual Observer. */
    public final Observer<? super T> downstream;
    /** If true, a queued onError notification is delivered after the queued values instead of ahead of them. */
    public final boolean delayError;
    /** The emitting indicator, if true other emitters must enqueue their indicators and quit. */
    public boolean emitting;
    /** Indicates a terminal state. */
    public volatile boolean done;
    /** The queue of indicators. */
    public AppendOnlyLinkedArrayList<Object> queue;
    /** The initial capacity of the aggregating queue. */
    public static final int BUFFER_SIZE = 4;

    public Disposable upstream;

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer.
     *
     * @param downstream
     *            the actual Observer to wrap, not null (not verified)
     */
    public SerializedObserver(@NonNull Observer<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer and
     * optionally delaying the errors till all normal values have been emitted.
     *
     * @param downstream
     *            the actual Observer to wrap, not null (not verified)
     * @param delayError
     *            indicates if the onError notification may not cut ahead of onNext notification on
     *            the queue
     */
    public SerializedObserver(@NonNull Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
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
    public void onNext(@NonNull T t) {
        if (done) {
            return;
        }
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);
        drainQueue();
    }

    @Override
    public void onError(@NonNull Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                reportError = false;

                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(BUFFER_SIZE);
                        queue = q;
                    }
                    Object error = NotificationLite.error(t);
                    if (delayError) {
                        q.add(error);
                    } else {
                        q.setFirst(error);
                    }
                    return;
                }
                done = true;
                emitting = true;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Loops until all notifications in the queue has been processed.
     */
    public void drainQueue() {
        AppendOnlyLinkedArrayList<Object> q;
        for (;;) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                return;
            }
        }
    }
}
