/*
 * Delays connecting a ConnectableFlowable until a set number of subscribers have arrived, so none
 * of them misses early values. Each subscribeActual attaches the subscriber to the shared source
 * first and then increments a counter shared across all calls. The call that brings the counter to
 * the threshold triggers connect, passing the connection's Disposable to the supplied consumer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscriber;

/**
 * Connects the source once the given number of subscribers have subscribed to it.
 *
 * @param <T> the value type of the sequence
 */
public final class AutoConnectOperator<T> extends Flowable<T> {
    public final ConnectableFlowable<? extends T> source;
    public final int connectThreshold;
    public final Consumer<? super Disposable> connectionConsumer;

    public final AtomicInteger subscriberCount = new AtomicInteger();


    public AutoConnectOperator(ConnectableFlowable<? extends T> source,
                               int numberOfSubscribers, Consumer<? super Disposable> connectionConsumer) {
        this.source = source;
        this.connectThreshold = numberOfSubscribers;
        this.connectionConsumer = connectionConsumer;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(observer);
        // Connect fires only when the count exactly equals the threshold, so it fires at most
        // once. The subscriber that reaches the threshold is already attached before emissions
        // start. With a threshold of 0 or less, the count starts at 1 and never matches, so the
        // source never connects.
        if (subscriberCount.incrementAndGet() == connectThreshold) {
            source.connect(connectionConsumer);
        }
    }

}
