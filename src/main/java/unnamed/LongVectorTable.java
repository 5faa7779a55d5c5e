package unnamed;

import java.nio.ByteBuffer;

/**
 * 长数组
 *
 *
 */
public final class LongVectorTable  extends FlatBufferTable {
    public LongVectorTable init(int i, ByteBuffer byteBuffer) {
        reset(i, 8, byteBuffer);
        return this;
    }

    public long getLong(int i) {
        return buffer.getLong(elementOffset(i));
    }
}
