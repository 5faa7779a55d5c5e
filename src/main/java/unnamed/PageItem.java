package unnamed;

/**
 * A page that an {@link ItemAdapterBase} creates at a position.
 */
public interface PageItem {
}
