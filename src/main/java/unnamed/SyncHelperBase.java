package unnamed;

/**
 * Base class of DefaultSyncHelper; none of its members is called.
 */
public class SyncHelperBase {
}
