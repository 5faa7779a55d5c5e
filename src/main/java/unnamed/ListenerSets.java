/*
 * Removes observers from a set when they match a given observer directly or through a chain of
 * delegating wrappers.
 */
package unnamed;

import io.objectbox.annotation.apihint.Internal;

import java.util.Set;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DelegatingObserver;

@Internal
public class ListenerSets {

    /**
     * A null set is ignored. For an entry D1 that wraps D2, which wraps X, a call with X follows
     * D1 to D2 to X and then removes D1.
     */
    public static <T> void removeWrappedObserver(Set<DataObserver<T>> observerSet, DataObserver<T> wrapped) {
        if (observerSet != null) {
            for (DataObserver<T> obs : observerSet) {
                if (obs.equals(wrapped)) {
                    observerSet.remove(obs);
                } else if (obs instanceof DelegatingObserver) {
                    DataObserver o = obs;
                    while (o instanceof DelegatingObserver) {
                        o = ((DelegatingObserver) o).getObserverDelegate();
                    }
                    if (o == null || o.equals(wrapped)) {
                        observerSet.remove(obs);
                    }
                }
            }
        }
    }
}
