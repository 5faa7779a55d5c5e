/*
 * Single-method interface for anything that accepts a Reactive Streams Subscriber.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface Subscribable<T> {
    public void subscribe(Subscriber<? super T> s);
}
