package unnamed;

/**
 * Reads primitives from byte arrays at arbitrary positions.
 */
public class ByteUtils {
    private static final ByteUtils INSTANCE = new ByteUtils();

    public static ByteUtils getInstance() {
        return INSTANCE;
    }

    /** Reads 8 bytes at {@code pos} as a little-endian long. */
    public long readLong(byte[] bytes, int pos) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[pos + i] & 0xFFL);
        }
        return value;
    }
}
