/*
 * Declares a sync client that adds nothing to SyncClientBase and takes all its behaviour from it.
 */
package unnamed;

public class SyncClient extends SyncClientBase {
}
