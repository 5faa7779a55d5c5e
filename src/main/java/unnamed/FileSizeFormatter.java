package unnamed;

import com.blankj.utilcode.util.ConvertUtils;

/** A byte count for people with the given decimals, e.g. "1.5MB". */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(long bytes, int decimals) {
        return ConvertUtils.byte2FitMemorySize(bytes, decimals);
    }
}
