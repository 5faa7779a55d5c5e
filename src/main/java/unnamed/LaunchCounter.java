/*
 * Keeps a count that survives restarts. The constructor loads the stored value from MMKV into an
 * AtomicLong, and each increment raises it and writes the new value back. One shared instance is
 * reached through the holder.
 */
package unnamed;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class LaunchCounter {
    public static final String COUNTER_KEY = StringDecoder.decode("");
    public final AtomicLong counter;

    public LaunchCounter() {
        this.counter = new AtomicLong(0L);
        long savedCount = MmkvHelper.getMmkv(StringDecoder.decode("")).decodeLong(StringDecoder.decode(""), 0L);
        this.counter.set(savedCount);
    }

    public static LaunchCounter getInstance() {
        return CounterHolder.getInstance();
    }

    public void increment() {
        // incrementAndGet gives each caller its own new value, and that value is the one
        // persisted.
        long newCount = this.counter.incrementAndGet();
        MmkvHelper.getMmkv(StringDecoder.decode("")).encode(COUNTER_KEY, newCount);
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + newCount);
    }

    public long getCount() {
        // The AtomicLong is logged through its toString before its value is returned.
        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + counter);
        return this.counter.get();
    }

    public static class CounterHolder {
        public static final LaunchCounter INSTANCE = new LaunchCounter();

        public static LaunchCounter getInstance() {
            return INSTANCE;
        }
    }
}
