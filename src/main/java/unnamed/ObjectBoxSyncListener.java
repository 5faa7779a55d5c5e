package unnamed;

import io.objectbox.annotation.apihint.Experimental;
import io.objectbox.sync.listener.SyncChangeListener;
import io.objectbox.sync.listener.SyncCompletedListener;
import io.objectbox.sync.listener.SyncConnectionListener;
import io.objectbox.sync.listener.SyncLoginListener;

/**
 * Combines the state, credentials, change and command callbacks of a sync client in one listener.
 */
@Experimental
public interface ObjectBoxSyncListener extends SyncConnectionListener, SyncLoginListener, SyncChangeListener, SyncCompletedListener {
}
