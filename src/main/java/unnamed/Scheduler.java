/*
 * An abstract RxJava-style scheduler: subclasses supply Workers, and each direct-schedule call
 * creates a fresh worker, wraps the action with ErrorReporter.onSchedule, and returns a disposable
 * tied to that worker. Workers run one-shot delayed tasks themselves, and build periodic runs by
 * rescheduling a PeriodicTask after each run. Time comes from the wall clock in milliseconds.
 * driftNanos is read once, in minutes, from the rx2.scheduler.drift-tolerance system property, and
 * decides when a periodic schedule restarts because the clock jumped.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.schedulers.SchedulerWhen;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    @NonNull
    public abstract Worker createWorker();

    public long now(@NonNull TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable action) {
        return scheduleDirect(action, 0L, TimeUnit.NANOSECONDS);
    }

    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
        // Each call gets its own worker, and TimedTask disposes it after the action runs, so the
        // worker serves that one task.
        final Worker worker = createWorker();

        final Runnable decoratedRun = ErrorReporter.onSchedule(action);

        TimedTask task = new TimedTask(decoratedRun, worker);
        worker.scheduleDelayed(task, delayTime, unit);

        return task;
    }

    @NonNull
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable action, long initDelayTime, long intervalTime, @NonNull TimeUnit unit) {
        final Worker worker = createWorker();

        final Runnable decoratedRun = ErrorReporter.onSchedule(action);

        DisposableTask periodicTask = new DisposableTask(decoratedRun, worker);
        Disposable d = worker.schedulePeriodic(periodicTask, initDelayTime, intervalTime, unit);
        // If the worker refused the periodic task, its empty disposable is returned unchanged;
        // otherwise disposing the returned task also disposes the worker.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return periodicTask;
    }

	
    public abstract static class Worker implements Disposable {
        @NonNull
        public Disposable schedule(@NonNull Runnable action) {
            return scheduleDelayed(action, 0L, TimeUnit.NANOSECONDS);
        }

        @NonNull
        public abstract Disposable scheduleDelayed(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit);

        @NonNull
        public Disposable schedulePeriodic(@NonNull Runnable action, long initDelayTime, long intervalTime, @NonNull TimeUnit unit) {
            // first holds the initial one-shot schedule and sd starts out pointing at it. Each
            // later run swaps in the next schedule, so disposing sd cancels whichever run is
            // pending.
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            final Runnable decoratedRun = ErrorReporter.onSchedule(action);

            final long periodInNanoseconds = unit.toNanos(intervalTime);
            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Example: if now is 1,000,000,000 ns and the initial delay is 2 s, the first start is
            // 3,000,000,000 ns, and later ticks aim at that start plus whole periods.
            final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initDelayTime);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);
            Disposable d = scheduleDelayed(periodicTask, initDelayTime, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            first.replace(d);

            return sd;
        }

        public final class PeriodicTask implements Runnable, WrappedRunnable {
            @NonNull
            public final Runnable runnable;
            @NonNull
            public final SequentialDisposable disposable;
            public final long period;
            /**
             * lastTime is the clock reading at the previous run, startTime anchors the tick grid,
             * and count is the number of periods scheduled so far.
             */
            public long lastTime;
            public long startTime;
            public long count;

            public PeriodicTask(
                    long firstStartInNanoseconds, @NonNull Runnable runnable, long nowNanoseconds,
                    @NonNull SequentialDisposable disposable, long periodInNanoseconds) {
                this.runnable = runnable;
                this.disposable = disposable;
                this.period = periodInNanoseconds;
                this.lastTime = nowNanoseconds;
                this.startTime = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                runnable.run();

                // The task reschedules itself only while sd is live. If the runnable throws, this
                // check is never reached and no further tick is scheduled.
                if (!disposable.isDisposed()) {

                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);

                    // If the clock jumped beyond the drift tolerance, restart the schedule from now
                    if (nowNanoseconds + driftNanos < lastTime || nowNanoseconds >= lastTime + period + driftNanos) {
                        // After a jump, count still advances, and startTime is moved so that
                        // startTime + count * period equals now + period. Later ticks then follow
                        // a grid anchored at the new time.
                        nextTick = nowNanoseconds + period;
                        startTime = nextTick - (period * (++count));
                    } else {
                        // Ticks stay on the grid startTime + count * period, so a late run gets a
                        // shorter delay. For example, with start 0 and period 10 ms, the third run
                        // finishing at 23 ms sets count to 3, giving a tick at 30 ms and a delay
                        // of 7 ms.
                        nextTick = startTime + (++count * period);
                    }
                    lastTime = nowNanoseconds;

                    long delay = nextTick - nowNanoseconds;
                    // Storing the new schedule in sd means a later dispose of sd cancels it.
                    disposable.replace(scheduleDelayed(this, delay, TimeUnit.NANOSECONDS));
                }
            }

            @Override
            public Runnable getWrappedRunnable() {
                return runnable;
            }
        }

        /**
         * Worker time also uses the wall clock, so jumps in System.currentTimeMillis are what the
         * drift check detects.
         */
        public long now(@NonNull TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
	
    public static final class TimedTask implements Disposable, Runnable, WrappedRunnable {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final Worker worker;
        @Nullable
        public Thread runThread;

        public TimedTask(@NonNull Runnable runnable, @NonNull Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // runThread lets dispose tell whether it is being called from inside the run. The
            // finally block disposes the worker even if the action throws.
            runThread = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                dispose();
                runThread = null;
            }
        }

        @Override
        public void dispose() {
            // When called on the running thread with a NewThreadWorker, dispose shuts the worker
            // down and returns without calling worker.dispose.
            if (runThread == Thread.currentThread() && worker instanceof NewThreadWorker) {
                NewThreadWorker w = (NewThreadWorker) worker;
                w.shutdown();
                return;
            }
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state rather than any state of the task itself.
            return worker.isDisposed();
        }

        @Override
        public Runnable getWrappedRunnable() {
            return runnable;
        }
    }


    public static final class DisposableTask implements Disposable, Runnable, WrappedRunnable {

        @NonNull
        public final Runnable runnable;

        @NonNull
        public final Worker worker;

        public volatile boolean disposed;

        public DisposableTask(@NonNull Runnable run, @NonNull Worker worker) {
            this.runnable = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            // A disposed task skips its run, which stops periodic work even if the worker fires it
            // again.
            if (disposed) {
                return;
            }

            try {
                runnable.run();
            } catch (Throwable t) {
                // Fatal errors are rethrown at once. Other errors dispose the worker so no further
                // periods run, then propagate through ExceptionHelper.wrapOrThrow.
                Exceptions.throwIfFatal(t);
                worker.dispose();
                throw ExceptionHelper.wrapOrThrow(t);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Runnable getWrappedRunnable() {
            return runnable;
        }
    }


    public void start() {
    }

    public void shutdown() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <S extends Scheduler & Disposable> S compose(@NonNull Function<Flowable<Flowable<Completable>>, Completable> combine) {
        // Returns this scheduler wrapped in SchedulerWhen with combine, cast to the type the
        // caller asks for.
        return (S)new SchedulerWhen(combine, this);
    }


    public static final long driftNanos;

    static {
        // Defaults to 15 minutes when the property is absent, which converts to 900,000,000,000
        // ns.
        driftNanos = TimeUnit.MINUTES.toNanos(
                Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }


    public static long getDriftNanos() {
        return driftNanos;
    }
}
