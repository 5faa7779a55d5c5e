/*
 * Wraps one MMKV instance, fetched from MmkvHelper when the object is built, with typed getters
 * and setters for a text value, a count and a timestamp. Each accessor decodes its key through
 * StringDecoder at call time and reads or writes the store directly, with no caching in this
 * object.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {
    /**
     * Set once in the constructor; every accessor goes through it.
     */
    public final MMKV store;

    public KeyValueStore() {
        this.store = MmkvHelper.getStore(StringDecoder.decode(""));
    }

    public String getText() {
        // When the key is absent, MMKV returns the decoded default string passed here rather than
        // null.
        return store.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void setText(String text) {
        store.putString(StringDecoder.decode(""), text);
    }

    public Long getCount() {
        // An absent key reads as 0.
        return store.getLong(StringDecoder.decode(""), 0L);
    }

    public void setCount(Long count) {
        // The Long argument is unboxed for putLong, so a null count throws NullPointerException
        // and nothing is written.
        store.putLong(StringDecoder.decode(""), count);
    }

    public Long getTimestamp() {
        // As with the count, an absent key reads as 0.
        return store.getLong(StringDecoder.decode(""), 0L);
    }

    public void setTimestamp(Long timestamp) {
        // A null timestamp likewise throws NullPointerException on unboxing before any write.
        store.putLong(StringDecoder.decode(""), timestamp);
    }
}
