package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskThreadPoolTest {

    @Test
    public void eachPoolRunsItsTasksAndOutlivesAFailingOne() throws Exception {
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
}
