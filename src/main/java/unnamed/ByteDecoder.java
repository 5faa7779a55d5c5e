package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns a range of bytes into text (UTF-8).
 */
public class ByteDecoder {

    public static String decode(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }
}
