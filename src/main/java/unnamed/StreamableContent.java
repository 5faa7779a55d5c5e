package unnamed;

import java.io.InputStream;

/**
 * A part of an HTTP body that knows its length and gives its bytes as a stream.
 */
public abstract class StreamableContent {

    public abstract long getLength() throws Throwable;

    public abstract InputStream getInputStream() throws Throwable;
}
