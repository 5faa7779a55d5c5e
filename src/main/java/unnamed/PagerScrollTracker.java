/*
 * Turns raw pager scroll callbacks into per-page offset, inverse-offset and selection events for a
 * listener. updateScrollPosition does the work: while scrolling it picks the page under the scroll
 * and its adjacent page and pushes every other page to offset 1, and when scrollState is 0 it
 * settles every page around currentPosition. pageOffsets and selectedPages remember the last value
 * sent per page so repeats are skipped. itemCount bounds every loop, and setItemCount clears both
 * maps.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PagerScrollTracker {
    public int itemCount;
    public int currentPosition;
    public int previousPosition;
    /**
     * Holds the last virtual offset, position plus fraction (e.g. 2.4), not the fraction alone;
     * the next call compares against it to tell direction.
     */
    public float positionOffset;
    /**
     * 0 takes the idle branch of updateScrollPosition, 1 is treated as dragging by both dispatch
     * filters, and any other non-zero value takes the scrolling branch.
     */
    public int scrollState;
    /**
     * When true both dispatch filters are bypassed and every computed offset reaches the listener.
     */
    public boolean smoothScroll;

    public OnPageChangeListener listener;

    /**
     * Per-page flag; absent pages read as false, so each page is flagged through markPageSelected
     * only once until the map is cleared.
     */
    public SparseBooleanArray selectedPages = new SparseBooleanArray();
    /**
     * Last offset sent per page; absent pages read as 0f, and a stored 1 stops further pushes of 1
     * to that page.
     */
    public SparseArray<Float> pageOffsets = new SparseArray<>();

    public interface OnPageChangeListener {
        void onPageOffset(int position, int length, float offset, boolean forward);

        void onInverseOffset(int position, int length, float offset, boolean forward);

        void onPageSelected(int position, int length);

        void onPageDeselected(int position, int length);
    }

    /**
     * Equal offsets count as forward. Example forward: previous 2.2, now position 2 with fraction
     * 0.4 gives 2.4; page 2 receives offset 0.4 and page 3 an inverse offset 0.4, stored as 0.6.
     */
    public void updateScrollPosition(int position, float positionOffset, int positionOffsetPixels) {
        float virtualPagerOffSet = position + positionOffset;
        boolean forward = this.positionOffset <= virtualPagerOffSet;

        if (scrollState != 0) {
            // Same virtual offset as last call means nothing moved, so no events are sent.
            if (virtualPagerOffSet == this.positionOffset) return;

            // A fraction of exactly 0 while moving forward means the scroll landed on position, so
            // the page left behind is position - 1; otherwise the other page in play is position +
            // 1.
            int adjacentPage = positionOffset == 0 && forward ? position - 1 : position + 1;
            boolean distance = !(positionOffset == 0 && forward);

            // Every page other than the two in play is pushed to offset 1 with always set, unless
            // it already stands at 1.
            for (int i = 0; i < itemCount; i++) {
                if (i == position || i == adjacentPage)
                    continue;

                float lastOffset = pageOffsets.get(i, 0f);

                if (lastOffset != 1) // out of range
                    dispatchPageOffset(i, 1, forward, true);
            }

            if (distance) {
                if (forward) {
                    dispatchPageOffset(position, positionOffset, true, false);
                    dispatchNeighborOffset(adjacentPage, positionOffset, true, false);
                } else {
                    // Backward, e.g. from 2.5 to 2.3: page 3 receives 0.7 and page 2 an inverse
                    // 0.7, stored as 0.3.
                    dispatchPageOffset(adjacentPage, 1 - positionOffset, false, false);
                    dispatchNeighborOffset(position, 1 - positionOffset, false, false);

                }
            } else {
                // Landed forward, e.g. 2.0 after 1.8: page 1 receives offset 1 and page 2 an
                // inverse 1, stored as 0.
                dispatchPageOffset(adjacentPage, 1 - positionOffset, true, false);
                dispatchNeighborOffset(position, 1 - positionOffset, true, false);
            }
        } else {
            // Idle: each page other than currentPosition is flagged once and pushed to offset 1;
            // the current page then gets an inverse offset 1 with always set, stored as 0.
            for (int i = 0; i < itemCount; i++) {
                if (i == currentPosition)
                    continue;

                if (!selectedPages.get(i))
                    markPageSelected(i);

                float lastOffset = pageOffsets.get(i, 0f);

                if (lastOffset != 1) {
                    dispatchPageOffset(i, 1, false, true);
                }
            }
            dispatchNeighborOffset(currentPosition, 1, false, true);
            markPageDeselected(currentPosition);
        }

        // Stored after both branches so the next call measures direction against this one.
        this.positionOffset = virtualPagerOffSet;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Clears both maps so later updates start with no recorded offsets or flags for the new count.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        selectedPages.clear();
        pageOffsets.clear();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The old value goes to previousPosition, which dispatchPageOffset lets through when
     * smoothScroll is off; pages already flagged in selectedPages get no new event.
     */
    public void setCurrentPosition(int currentPosition) {
        this.previousPosition = this.currentPosition;
        this.currentPosition = currentPosition;
        markPageDeselected(this.currentPosition);

        for (int i = 0; i < itemCount; i++) {
            if (i == this.currentPosition)
                continue;

            if (!selectedPages.get(i))
                markPageSelected(i);
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int scrollState) {
        // Must be set before updateScrollPosition, since this value picks its branch.
        this.scrollState = scrollState;
    }


    public void setListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /**
     * Fires only for smooth scrolling, the current page, dragging or forced calls; it stores 1 -
     * offset, so an inverse offset of 0.4 records 0.6.
     */
    private void dispatchNeighborOffset(int position, float offset, boolean forward, boolean always) {
        // scroll state 1: dragging
        if (smoothScroll || position == currentPosition || scrollState == 1 || always) {
            if (listener != null)
                listener.onInverseOffset(position, itemCount, offset, forward);

            pageOffsets.put(position, 1 - offset);
        }
    }

    private void dispatchPageOffset(int position, float offset, boolean forward, boolean always) {
        float lastOffset = pageOffsets.get(position, 0f);

        // With smoothScroll off the event passes only for previousPosition, while dragging, for a
        // direct neighbour of currentPosition not yet at 1, or when always is set; otherwise both
        // the event and the stored offset are dropped.
        if (!smoothScroll) {
            if (position == previousPosition || scrollState == 1)
                ;
            else {
                if ((position == currentPosition - 1 || position == currentPosition + 1) && lastOffset != 1)
                    ;
                else if (always) ;
                else return;
            }
        }

        if (listener != null)
            listener.onPageOffset(position, itemCount, offset, forward);

        pageOffsets.put(position, offset);
    }

    private void markPageDeselected(int position) {
        if (listener != null)
            listener.onPageSelected(position, itemCount);

        selectedPages.put(position, false);
    }

    private void markPageSelected(int position) {
        if (listener != null)
            listener.onPageDeselected(position, itemCount);

        selectedPages.put(position, true);
    }
}
