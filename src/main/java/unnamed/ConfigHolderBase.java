/*
 * A message carried on EventBus: an int kind and an optional payload of type T; the shorter
 * constructors leave what at 0 and data at null.
 */
package unnamed;

/**
 * EventBus 消息：类型 what 与数据 data
 */
public class ConfigHolderBase<T> {

    private int what;

    private T data;

    public ConfigHolderBase() {
    }

    public ConfigHolderBase(int what) {
        this.what = what;
    }

    public ConfigHolderBase(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public T getData() {
        return data;
    }
}
