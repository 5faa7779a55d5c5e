package unnamed;

import kotlin.ranges.RangesKt;

public class DoubleRanges {

    /**
     * 取两者中较大的一个（kotlin coerceAtLeast），画面按较大的比例铺满视图
     */
    public static double coerceAtLeast(double value, double minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
