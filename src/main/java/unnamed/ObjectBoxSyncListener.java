package unnamed;

import io.objectbox.annotation.apihint.Experimental;
import io.objectbox.sync.listener.SyncChangeListener;

/**
 * Combines the state, credentials, change and command callbacks of a sync client in one listener.
 */
@Experimental
public interface ObjectBoxSyncListener extends SyncStateListener, SyncCredentialsListener, SyncChangeListener, SyncCommandListener {
}
