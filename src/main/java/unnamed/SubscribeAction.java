package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.FlowableEmitter;

public interface SubscribeAction<T> {
    /**
     * Called with the emitter when a subscriber subscribes.
     *
     * @param e the emitter that can be used to interact with the subscriber.
     * @throws Exception on error
     */
    void subscribe(@NonNull FlowableEmitter<T> e) throws Exception;
}
