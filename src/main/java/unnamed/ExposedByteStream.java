package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A ByteArrayOutputStream whose buffer can be read without a copy.
 */
public class ExposedByteStream extends ByteArrayOutputStream {

    public ExposedByteStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
