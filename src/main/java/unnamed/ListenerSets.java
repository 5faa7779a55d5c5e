package unnamed;

import io.objectbox.annotation.apihint.Internal;

import java.util.Set;

@Internal
public class ListenerSets {

    public static <T> void removeWrappedObserver(Set<ListenerHandle<T>> observerSet, ListenerHandle<T> wrapped) {
        if (observerSet != null) {
            for (ListenerHandle<T> obs : observerSet) {
                if (obs.equals(wrapped)) {
                    observerSet.remove(obs);
                } else if (obs instanceof WrappedListenerHandle) {
                    ListenerHandle o = obs;
                    while (o instanceof WrappedListenerHandle) {
                        o = ((WrappedListenerHandle) o).getWrapped();
                    }
                    if (o == null || o.equals(wrapped)) {
                        observerSet.remove(obs);
                    }
                }
            }
        }
    }
}
