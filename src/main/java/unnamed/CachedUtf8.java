package unnamed;

import com.google.flatbuffers.Utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;

public class CachedUtf8 extends Utf8 {

    // Cached per-thread ThreadLocal instance.
    public final static ThreadLocal<CachedUtf8.CodecHolder> codecs =
            ThreadLocal.withInitial(() -> new CachedUtf8.CodecHolder());

    public static class CodecHolder {
        // Encoder-specific fields.
        public CharSequence sourceSequence = null;
        public ByteBuffer encodeBuffer = null;
        public final CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();

        // Decoder-specific fields.
        public final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
    }

    @Override
    public int encodedLength(CharSequence sequence) {

        // Cache calculations for later encoding.
        CachedUtf8.CodecHolder ch = CachedUtf8.codecs.get();
        int upperBound = (int) (sequence.length() * ch.encoder.maxBytesPerChar());

        // Allocate buffer if not yet allocated or too small.
        if (ch.encodeBuffer == null || ch.encodeBuffer.capacity() < upperBound) {
            ch.encodeBuffer = ByteBuffer.allocate(Math.max(128, upperBound));
        }

        // Do actual heavy-lifting.
        ((Buffer) ch.encodeBuffer).clear();
        ch.sourceSequence = sequence;

        CharBuffer cb;
        if (sequence instanceof CharBuffer) {
            cb = (CharBuffer) sequence;
        } else {
            cb = CharBuffer.wrap(sequence);
        }

        CoderResult result = ch.encoder.encode(cb, ch.encodeBuffer, true);
        if (result.isError()) {
            try {
                result.throwException();
            } catch (CharacterCodingException e) {
                throw new IllegalArgumentException("bad character encoding", e);
            }
        }

        // Switch to read mode.
        ((Buffer) ch.encodeBuffer).flip();
        return ch.encodeBuffer.remaining();
    }

    @Override
    public void encodeUtf8(CharSequence sequence, ByteBuffer byteBuffer) {
        CachedUtf8.CodecHolder ch = CachedUtf8.codecs.get();

        if (ch.sourceSequence != sequence) {
            encodedLength(sequence);
        }

        // Copy precached buffer to output.
        byteBuffer.put(ch.encodeBuffer);
    }

    @Override
    public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
        CharsetDecoder decoder = CachedUtf8.codecs.get().decoder;
        decoder.reset();
        ByteBuffer duplicate = buffer.duplicate();
        ((Buffer) duplicate).position(offset);
        ((Buffer) duplicate).limit(offset + length);
        try {
            CharBuffer result = decoder.decode(duplicate);
            return result.toString();
        } catch (CharacterCodingException e) {
            throw new IllegalArgumentException("Bad encoding", e);
        }
    }
}
