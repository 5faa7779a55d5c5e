package unnamed;

/** Marks a view that takes part in nested scrolling (ScrollableView). */
public interface ScrollListener {
}
