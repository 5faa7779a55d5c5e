/*
 * Checks byte-level helpers with fixed inputs: Murmur3Hasher against known 128-bit values,
 * HexUtils round trips and random key lengths, ByteArrayBuilder, TeeInputStream and the body
 * classes. It also reads FlatBuffers vectors back through the table helpers and checks CachedUtf8
 * lengths. FOX is the shared ASCII input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Murmur3, hex, byte and stream helpers, and the FlatBuffers vectors. */
@RunWith(RobolectricTestRunner.class)
public class HashingAndBytesTest {
    private static final byte[] FOX = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void murmur3GivesTheReferenceValueHoweverTheInputIsFed() {
        ExtendedChecksum whole = new Murmur3Hasher();
        whole.update(FOX, 0, FOX.length);
        // The digest is the two 64-bit halves in little-endian byte order: 6C1B07BC7BBC4BE3 is
        // getValue's e34bbc7bbc071b6c with its bytes reversed, and the rest is getLongValue
        // reversed the same way.
        assertEquals("6C1B07BC7BBC4BE347939AC4A93C437A", HexUtils.toHexString(whole.getDigestBytes()));
        assertEquals(0xe34bbc7bbc071b6cL, whole.getValue());
        assertEquals(0x7a433ca9c49a9347L, whole.getLongValue());
        // toHexString and toBigInteger put getLongValue first and getValue second, both
        // big-endian.
        assertEquals("7a433ca9c49a9347e34bbc7bbc071b6c", whole.toHexString());
        assertEquals(new BigInteger("7a433ca9c49a9347e34bbc7bbc071b6c", 16), whole.toBigInteger());

        Murmur3Hasher pieces = new Murmur3Hasher();
        pieces.update(FOX, 0, 3);
        pieces.update(FOX[3]);
        // Fed as 3 bytes, then 1 byte, then the remaining 39, the hash must match the single
        // update.
        pieces.update(FOX, 4, FOX.length - 4);
        assertArrayEquals(whole.toByteArray(), pieces.toByteArray());

        Murmur3Hasher seeded = new Murmur3Hasher(42);
        seeded.update("hello".getBytes(StandardCharsets.US_ASCII));
        assertEquals(0xc4b8b3c960af6f08L, seeded.getValue());
        // After reset, the same input is hashed again under the seed 42, and this time the other
        // half of the result is checked.
        seeded.reset();
        seeded.update("hello".getBytes(StandardCharsets.US_ASCII));
        assertEquals(0x2334b875b0efbc7aL, seeded.getLongValue());
    }

    @Test
    public void hexRoundTrips() {
        byte[] bytes = {0, 1, (byte) 0xAB, (byte) 0xFF, 0x7F};
        assertEquals("0001ABFF7F", HexUtils.toHexString(bytes));
        // Parsing accepts lower-case digits, although toHexString writes upper case.
        assertArrayEquals(bytes, HexUtils.fromHexString("0001abff7f"));
        assertEquals(0, HexUtils.fromHexString("").length);
        String key = HexUtils.generateRandomHex16();
        // Sixteen random bytes give 32 hex digits, and the 128 variant gives 256 digits for 128
        // bytes.
        assertEquals(32, key.length());
        assertEquals(16, HexUtils.fromHexString(key).length);
        assertEquals(256, HexUtils.generateRandomHex128().length());
    }

    @Test
    public void bytesAccumulateAndStreamsAreCopied() throws Throwable {
        ByteArrayBuilder builder = new ByteArrayBuilder(2);
        // The second argument is how many bytes of the array to take: all 3 here, and only the
        // first of {4, 5} next, giving 1, 2, 3, 4.
        builder.write(new byte[]{1, 2, 3}, 3);
        builder.write(new byte[]{4, 5}, 1);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, builder.toByteArray());

        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        InputStream tee = new TeeInputStream(new ByteArrayInputStream(FOX), copy);
        byte[] buf = new byte[10];
        tee.read();
        tee.read(buf);
        // One single-byte read and one buffered read of up to 10 bytes pass 11 bytes through, and
        // the copy holds exactly those.
        assertArrayEquals(java.util.Arrays.copyOf(FOX, 11), copy.toByteArray());

        ByteArrayBody body = new ByteArrayBody().writeBytes("ab".getBytes(StandardCharsets.UTF_8));
        body.writeBytes("c".getBytes(StandardCharsets.UTF_8));
        // Writes append, so ab followed by c gives length 3.
        assertEquals(3, body.getLength());
        assertEquals("abc", body.toString());
        assertEquals('a', body.getInputStream().read());
        File file = File.createTempFile("part", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(FOX);
        }
        FileDataSource part = new FileDataSource();
        part.setFile(file.getPath());
        // The length comes from the file on disk: the 43 bytes of FOX.
        assertEquals(FOX.length, part.getLength());
        assertEquals('T', part.getInputStream().read());
        file.delete();
    }

    @Test
    public void flatBufferVectorsReadBackWhatTheBuilderWrote() {
        FlatBufferBuilder b = new FlatBufferBuilder();
        // Elements of 4 bytes, 2 of them, aligned to 4; the builder fills from the back, so the
        // float added last, 1.5, ends up first.
        b.startVector(4, 2, 4);
        b.addFloat(2.5f);
        b.addFloat(1.5f);
        b.finish(b.endVector());
        ByteBuffer bb = b.dataBuffer();
        // The root offset read at the buffer position leads to the vector, and the extra 4 skips
        // its length word.
        int start = bb.position() + BufferUtils.peekInt(bb) + 4;
        FloatFieldTable floats = new FloatFieldTable().addFloat(start, bb);
        assertEquals(2, floats.length());
        assertEquals(1.5f, floats.getFloat(0), 0f);
        assertEquals(2.5f, floats.getFloat(1), 0f);

        b = new FlatBufferBuilder();
        b.startVector(8, 2, 8);
        b.addLong(-7L);
        b.addLong(1L << 40);
        b.finish(b.endVector());
        bb = b.dataBuffer();
        // Same lookup with an absolute getInt; 1L << 40, added last, is element 0.
        LongVectorTable longs = new LongVectorTable().init(bb.position() + bb.getInt(bb.position()) + 4, bb);
        assertEquals(1L << 40, longs.getLong(0));
        assertEquals(-7L, longs.getLong(1));

        ByteBuffer prefixed = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(4).putInt(9);
        prefixed.flip();
        assertEquals(4, BufferUtils.peekInt(prefixed));
        // peekInt left the position at 0, since skipping one int from there is what makes the next
        // read 9; the byte order is set again on the returned buffer before that read.
        assertEquals(9, BufferUtils.skipInt(prefixed).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    @Test
    public void cachedUtf8EncodesAndDecodes() {
        CachedUtf8 utf8 = new CachedUtf8();
        String text = "héllo €";
        int length = utf8.encodedLength(text);
        // The length counts bytes, not chars: h, l, l, o and the space take 1 byte each, é takes 2
        // and € takes 3, giving 10 bytes against 7 chars.
        assertEquals(text.getBytes(StandardCharsets.UTF_8).length, length);
        ByteBuffer buffer = ByteBuffer.allocate(length);
        utf8.encodeUtf8(text, buffer);
        assertEquals(text, utf8.decodeUtf8(buffer, 0, length));
        assertTrue(length > text.length());
    }
}
