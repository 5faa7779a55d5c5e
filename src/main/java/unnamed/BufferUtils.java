/*
 * Reads or skips a four-byte int at a ByteBuffer's position without moving the caller's buffer
 * position.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {
    public static int peekInt(ByteBuffer byteBuffer) {
        return byteBuffer.getInt(byteBuffer.position());
    }

    public static ByteBuffer skipInt(ByteBuffer byteBuffer) {
        ByteBuffer newBufer = byteBuffer.duplicate();
        ((Buffer) newBufer).position(newBufer.position() + 4);
        return newBufer;
    }
}
