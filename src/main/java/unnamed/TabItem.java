package unnamed;

/**
 * A tab that an {@link ItemAdapterBase} creates for one page.
 */
public interface TabItem {
}
