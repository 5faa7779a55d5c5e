/*
 * Mirrors data as it is read: each successful read on the wrapped input is also written to the
 * output stream. Mark and reset are disabled, so bytes are never replayed and copied to output
 * twice. close is inherited, so closing this stream leaves output open and unflushed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies every byte read from the wrapped stream to the given output stream.
 */
public class TeeInputStream extends FilterInputStream {

    public final OutputStream output;

    public TeeInputStream(InputStream input, OutputStream output) {
        super(input);
        this.output = output;
    }

    @Override
    public void mark(int readlimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() throws IOException {
        throw new IOException("Unsupported");
    }

    @Override
    public int read() throws IOException {
        int ch = super.read();
        if(ch >= 0) output.write(ch);
        return ch;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Only the n bytes actually read are copied; at end of stream (-1), or when 0 bytes are
        // read, nothing is written.
        if(n > 0) output.write(b, off, n);
        return n;
    }
}
