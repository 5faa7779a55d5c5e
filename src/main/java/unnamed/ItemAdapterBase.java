/*
 * Abstract adapter that supplies an item count, a tab item and per-position page items. It
 * notifies registered DataSetObservers of changes through one shared DataSetObservable.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ItemAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyInvalidated() {
        observable.notifyInvalidated();
    }

    public final void notifyChanged() {
        observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract TabItem createTabItem(Context context);

    public abstract PageItem createPageItem(Context context, int pagePosition);

    /**
     * Returns 1 for every position unless a subclass overrides it.
     */
    public float getPageWidth(Context context, int pagePosition) {
        return 1;
    }
}
