package cn.pelvolix.search.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task on one background thread and hands its result or its failure to the task. */
public class SongThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static <T> void executeBySingle(final e<T> task) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.doInBackground();
            } catch (Throwable t) {
                task.onFail(t);
                return;
            }
            task.onSuccess(result);
        });
    }

    /** A background task: doInBackground() does the work, onSuccess(result) or onFail(failure) follows; onCancel() is told when it is dropped. */
    public abstract static class e<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onFail(Throwable t);

        public abstract void onCancel();
    }
}
