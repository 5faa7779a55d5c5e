package unnamed;

import java.nio.ByteBuffer;
import com.google.flatbuffers.BaseVector;

/**
 * 从ByteBuffer中按偏移量读取单精度浮点数
 * */
public final class FloatFieldTable extends BaseVector {

    /**
     * 设置偏移量和数据缓冲区
     *
     * @param byteOffset 字段的偏移量
     * @param value      数据所在的缓冲区
     * @return FloatFieldTable
     */
    public FloatFieldTable addFloat(int byteOffset, ByteBuffer value) {
        __reset(byteOffset, 4, value);
        return this;
    }

    /**
     * 根据偏移量读取单精度浮点数字段
     *
     * @param byteOffset 字段偏移量
     * @return 单精度浮点数
     */
    public float getFloat(int byteOffset) {
        return bb.getFloat(__element(byteOffset));
    }
}
