/*
 * Holds a request or response body in a growable in-memory byte buffer and exposes it as a length,
 * a decoded string, or a fresh input stream over the bytes written so far.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayBody extends StreamableContent {
    public ExposedByteStream buffer;

    /**
     * The buffer is created on the first call, sized to that first array, and later writes grow
     * it. Writing 3 bytes and then 2 gives getLength() 5. A null array throws
     * NullPointerException. Returns this so calls can be chained.
     */
    public ByteArrayBody writeBytes(byte[] bytes) throws Throwable {
        if (buffer == null) {
            buffer = new ExposedByteStream(bytes.length);
        }
        buffer.write(bytes);
        buffer.flush();
        return this;
    }

    @Override
    public long getLength() throws Throwable {
        return buffer == null ? 0 : buffer.size();
    }

    @Override
    public String toString() {
        if (buffer == null) {
            // Nothing written yet gives null rather than an empty string.
            return null;
        }
        byte[] bytes = buffer.getBuffer();

        if (bytes == null) {
            return null;
        }

        // Passes size() as the length so only the bytes actually written are decoded, not the
        // whole backing array.
        return ByteDecoder.decode(bytes, 0, buffer.size());
    }

    @Override
    public InputStream getInputStream() throws Throwable {
        if (buffer == null) {
            // Before any write, callers get an empty stream rather than null.
            return new ByteArrayInputStream(new byte[0]);
        }

        final byte[] buf = buffer.getBuffer();
        if (buf == null || buffer.size() <= 0) {
            return new ByteArrayInputStream(new byte[0]);
        }

        return new ByteArrayInputStream(buf, 0, buffer.size());
    }
}
