/*
 * Relays a Flowable to each subscriber through a SerializedSubscriber, so signals the source emits
 * from several threads reach the subscriber one at a time.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscriber;

public final class SerializedFlowable<T> extends AbstractFlowableWithUpstream<T, T> {
    public SerializedFlowable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SerializedSubscriber(subscriber));
    }
}
