package unnamed;

/**
 * Told by {@link AppBarOffsetHelper} whether the app bar is fully open (at top) or fully collapsed.
 */
public interface OffsetCallback {
    void onScrollStateChanged(boolean atTop, boolean collapsed);
}
