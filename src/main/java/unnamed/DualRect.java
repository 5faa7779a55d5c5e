/*
 * Stores an outer and an inner rectangle as raw edge coordinates and derives their sizes and the
 * outer centre point on each call.
 */
package unnamed;

public class DualRect {
    
    public int left, top, right, bottom;
    
    public int innerLeft, innerTop, innerRight, innerBottom;

    public int getInnerHeight() {
        return innerBottom - innerTop;
    }

    public int getInnerWidth() {
        return innerRight - innerLeft;
    }

    public int getHeight() {
        return bottom - top;
    }
    
    public int getCenterX() {
        // Integer division truncates the half width: with left 10 and right 15 the width is 5, so
        // the centre is 12.
        return left + getWidth() / 2;
    }
    
    public int getCenterY() {
        return top + getHeight() / 2;
    }
    
    public int getWidth() {
        return right - left;
    }
}
