/*
 * Contract for a view whose scroll position can be set, read, ranged and stopped, and which also
 * receives ScrollListener callbacks.
 */
package unnamed;

/**
 * 可滚动view
 */
public interface ScrollableView extends ScrollListener {
    int NO_SCROLL = -1;

    void scrollToPosition(int value, int offsetYValue);

    /**
     * 设置滚动偏移量
     */
    void setScrollOffset(int value);

    /**
     * 获取当前滚动距离
     */
    int getCurrentScroll();

    /**
     * 获取滚动范围
     */
    int getScrollOffsetRange();

    /**
     * 内容高度
     */
    int getContentHeight();

    /**
     * 停止滚动
     */
    void stopScroll();
}
