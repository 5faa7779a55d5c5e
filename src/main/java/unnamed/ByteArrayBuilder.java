/*
 * Accumulates bytes into a growable array, with count marking how much of buffer is in use. write
 * appends a prefix of a source array and grows storage when it runs out. toByteArray copies out
 * exactly the bytes written so far.
 */
package unnamed;

/**
 * 类描述 字节数组拼接<br>
 */
public class ByteArrayBuilder {
    public byte[] buffer = null;
    public int capacity = 1024;
    public int count = 0;

    public ByteArrayBuilder() {
        buffer = new byte[capacity];
    }

    public ByteArrayBuilder(int capacity) {
        this.capacity = capacity;
        buffer = new byte[this.capacity];
    }

    public int size() {
        return count;
    }

    /**
     * 追加 buf 的前 n 个字节，空间不足时扩容
     *
     * @param buf 源数据
     * @param n   写入的字节数
     */
    public void write(byte[] buf, int n) {
        if (n <= 0) {
            return;
        }
        if ((buffer.length - count) >= n) {
            System.arraycopy(buf, 0, buffer, count, n);
        } else {
            // The new length always fits the pending write: with length 1024, count 1000 and n
            // 100, it becomes (1024 + 100) << 1 = 2248 bytes, and the first count bytes are copied
            // over before the new data.
            byte[] temp = new byte[(buffer.length + n) << 1];
            System.arraycopy(buffer, 0, temp, 0, count);
            System.arraycopy(buf, 0, temp, count, n);
            buffer = temp;
        }
        count += n;
    }

    /**
     * 获取已写入内容的字节数组副本
     *
     * @return byte[]
     */
    public byte[] toByteArray() {
        if (count <= 0) {
            return new byte[0];
        }
        byte[] bs = new byte[count];
        System.arraycopy(buffer, 0, bs, 0, count);
        return bs;
    }
}
