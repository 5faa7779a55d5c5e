package unnamed;

/**
 * A task for TaskThreadPool.
 */
public interface BaseTask extends Runnable {
}
