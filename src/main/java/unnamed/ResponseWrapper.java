package unnamed;

import java.util.function.Consumer;

/**
 * 可空值的包装：有值时才交给回调
 */
public class ResponseWrapper<T> {

    private final T value;

    private ResponseWrapper(T value) {
        this.value = value;
    }

    public static <T> ResponseWrapper<T> ofNullable(T value) {
        return new ResponseWrapper<>(value);
    }

    public static <T> ResponseWrapper<T> wrap(T value) {
        return new ResponseWrapper<>(value);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public ResponseWrapper<T> onSuccess(Consumer<? super T> consumer) {
        ifPresent(consumer);
        return this;
    }
}
