package cn.pelvolix.search.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task on one background thread and hands its result or its failure to the task. */
public class SongThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static <T> void d(final e<T> task) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.i();
            } catch (Throwable t) {
                task.a(t);
                return;
            }
            task.a(result);
        });
    }

    /** A background task: i() does the work, a(result) or a(failure) follows; l() is told when it is dropped. */
    public abstract static class e<T> {
        public abstract T i() throws Throwable;

        public abstract void a(T result);

        public abstract void a(Throwable t);

        public abstract void l();
    }
}
