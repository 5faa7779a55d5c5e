/*
 * Reads a FlatBuffers vector of longs: init fixes its start with 8-byte elements, and getLong(i)
 * reads at start plus 8·i.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.flatbuffers.BaseVector;

/**
 * 长数组
 *
 *
 */
public final class LongVectorTable  extends BaseVector {
    public LongVectorTable init(int i, ByteBuffer byteBuffer) {
        __reset(i, 8, byteBuffer);
        return this;
    }

    public long getLong(int i) {
        return bb.getLong(__element(i));
    }
}
