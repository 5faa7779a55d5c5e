package unnamed;

/**
 * Base class of SyncClient; none of its members is called.
 */
public class SyncClientBase {
}
