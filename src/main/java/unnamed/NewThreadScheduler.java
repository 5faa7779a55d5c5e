/*
 * Scheduler whose workers are each a new NewThreadWorker built from a ThreadFactory; the
 * no-argument constructor shares one static factory whose thread priority comes from a system
 * property.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;

public final class NewThreadScheduler extends Scheduler {

    public static final String THREAD_NAME = "RxNewThreadScheduler";
    public static final String PRIORITY_KEY = "rx2.newthread-priority";
    public static final RxThreadFactory FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // Clamps the rx2.newthread-priority system property into
        // Thread.MIN_PRIORITY..Thread.MAX_PRIORITY, using NORM_PRIORITY when it is unset or not an
        // integer; for example 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(
                Thread.MIN_PRIORITY,
                Math.min(
                        Thread.MAX_PRIORITY,
                        Integer.getInteger(PRIORITY_KEY, Thread.NORM_PRIORITY)));
        FACTORY = new RxThreadFactory(THREAD_NAME, priority);
    }

    /**
     * Creates a scheduler that uses the shared default ThreadFactory.
     */
    public NewThreadScheduler() {
        this(FACTORY);
    }

    /**
     * Instantiates a NewThreadScheduler with the specified ThreadFactory.
     *
     * @param threadFactory the ThreadFactory to use
     */
    public NewThreadScheduler(final ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
