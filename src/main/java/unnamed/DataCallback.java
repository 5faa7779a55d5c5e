package unnamed;

/** The result of a fetch: the data, or why it failed. */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
