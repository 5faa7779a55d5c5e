/*
 * A resettable flag that threads can block on. await waits until signaled is true, signal wakes
 * all waiters only on a false-to-true change, and reset makes later awaits block again.
 */
package unnamed;

public class Signal {

    public volatile boolean signaled;

    public synchronized void setSignaled(boolean signaled) {
        if (signaled) {
            signal();
        } else {
            reset();
        }
    }

    public synchronized void reset() {
        this.signaled = false;
    }

    public synchronized void signal() {
        boolean was = this.signaled;
        this.signaled = true;
        if (!was) {
            notifyAll();
        }
    }

    public synchronized void await() throws InterruptedException {
        while (!this.signaled) {
            wait();
        }
    }
}
