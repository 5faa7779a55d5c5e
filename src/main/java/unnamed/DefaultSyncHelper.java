package unnamed;

public final class DefaultSyncHelper extends SyncHelperBase {
}
