package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs event reports in the background, one after the other, and tests event times against a window.
 */
public class EventReportExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static boolean isBetween(long time, long after, long before) {
        return time >= after && time <= before;
    }
}
