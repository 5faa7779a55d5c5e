package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskThreadPool {

    public ThreadPoolExecutor executor;

    public static TaskThreadPool primaryPool = new TaskThreadPool();

    public static TaskThreadPool secondaryPool = new TaskThreadPool();

    public static TaskThreadPool tertiaryPool = new TaskThreadPool();

    public static TaskThreadPool quaternaryPool = new TaskThreadPool();

    public TaskThreadPool() {
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5000);

        executor = new ThreadPoolExecutor(0, 1, 60000L,
                TimeUnit.MILLISECONDS, workQueue);
    }

    public static TaskThreadPool getPrimaryPool() {
        return primaryPool;
    }

    public static TaskThreadPool getSecondaryPool() {
        return secondaryPool;
    }

    public static TaskThreadPool getTertiaryPool() {
        return tertiaryPool;
    }

    public static TaskThreadPool getQuaternaryPool() {
        return quaternaryPool;
    }

    public void execute(BaseTask task) {
        try {
            SafeRunnable runnable = new SafeRunnable(task);
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            LogHelper.error("TaskThread", "addToQueue() Exception has happened!Form rejected execution");
        }
    }

    /**
     * 任务，主要作用是对不可预期的异常进行捕获
     * 防止Executor遇到异常而中断
     */
    public static class SafeRunnable implements Runnable {
        public Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            if (delegate != null) {
                try {
                    delegate.run();
                } catch (Exception e) {
                    LogHelper.error("TaskThread", "InnerTask : Exception has happened,From internal operations!");
                }
            }
        }
    }
}
