/*
 * Holds a sync server URL and credentials as one public, mutable value; the constructor performs
 * no validation.
 */
package unnamed;

import io.objectbox.annotation.apihint.Experimental;
import io.objectbox.sync.SyncCredentials;

@Experimental
public class SyncConfig {

    public String serverUrl;
    public SyncCredentials credentials;

    public SyncConfig(String serverUrl, SyncCredentials credentials) {
        this.serverUrl = serverUrl;
        this.credentials = credentials;
    }
}
