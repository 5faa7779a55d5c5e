/*
 * A one-shot latch that opens on either an error, which it stores in error before counting down,
 * or a plain completion, so a waiting thread can then read error.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class LatchCompletionHandler extends CountDownLatch implements Consumer<Throwable>, Action {

    public LatchCompletionHandler() {
        super(1);
    }

    public Throwable error;

    @Override
    public void accept(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }

}
