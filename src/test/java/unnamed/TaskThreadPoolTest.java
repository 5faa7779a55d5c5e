/*
 * Robolectric tests of three helpers: the four task pools obtained from TaskThreadPool, the Signal
 * wait-and-wake primitive, and FileLocker's locked run. Each test drives the helper from outside
 * and checks only observable effects. Waits are bounded, so a hang fails the test instead of
 * blocking it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.channels.FileLock;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskThreadPoolTest {

    @Test
    public void eachPoolRunsItsTasksAndOutlivesAFailingOne() throws Exception {
        // The latch starts at the pool count, and each pool must count it down once. Each pool
        // gets its failing task first, so the latch reaches zero within five seconds only if a
        // thrown exception does not stop that pool from running its next task.
        TaskThreadPool[] pools = {TaskThreadPool.getPrimaryPool(), TaskThreadPool.getSecondaryPool(),
                TaskThreadPool.getTertiaryPool(), TaskThreadPool.getQuaternaryPool()};
        CountDownLatch ran = new CountDownLatch(pools.length);
        for (TaskThreadPool pool : pools) {
            pool.execute((ThreadPoolTask) () -> {
                throw new IllegalStateException("fails");
            });
            pool.execute((ThreadPoolTask) ran::countDown);
        }
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void oneSignalWakesEveryWaiter() throws Exception {
        Signal signal = new Signal();
        Thread[] waiters = new Thread[2];
        for (int i = 0; i < waiters.length; i++) {
            waiters[i] = new Thread(() -> {
                try {
                    signal.await();
                } catch (InterruptedException ignored) {
                }
            });
            waiters[i].setDaemon(true);
            waiters[i].start();
        }
        for (Thread waiter : waiters) {
            // Polls until each waiter is parked in await, so the single signal below arrives after
            // both are waiting and the test checks waking rather than an early signal.
            while (waiter.getState() != Thread.State.WAITING) {
                Thread.sleep(10);
            }
        }
        signal.signal();
        for (Thread waiter : waiters) {
            waiter.join(5000);
            assertFalse(waiter.isAlive());
        }
    }

    @Test
    public void fileLockerLetsGoOfTheLockAfterTheRun() throws Exception {
        FileLocker locker = new FileLocker();
        locker.open(File.createTempFile("locker", null).getPath());
        AtomicReference<FileLock> held = new AtomicReference<>();
        // The task records the lock that exists while runLocked is running it, so checking that
        // lock afterwards shows whether runLocked released it; if the task never ran, held.get()
        // is null and the test fails.
        locker.runLocked(() -> held.set(locker.fileLock), false);
        assertFalse(held.get().isValid());
        locker.close();
    }
}
