package unnamed;

/**
 * Base class of FallbackTask; none of its members is called.
 */
public class BaseEmitter {
}
