/*
 * Holds one value of type T, fixed at construction and read back through getData.
 */
package unnamed;

/**
 * 接口请求的结果：成功时带数据，失败时数据为空
 */
public class ApiResult<T> {

    private final T data;

    public ApiResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
