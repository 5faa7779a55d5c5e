package unnamed;

import java.math.BigInteger;

public class Murmur3Hasher implements ExtendedChecksum {

  /** The first of two prime numbers used in the hash algorithm. */
  public static final long MIX_C1 = 0x87c37b91114253d5L;

  /** The second of two prime numbers used in the hash algorithm. */
  public static final long MIX_C2 = 0x4cf5ad432745937fL;

  /** The seed used for the hashing. */
  public final long seed;

  /** The first part of the hash. */
  public long state1;

  /** The second part of the hash. */
  public long state2;

  /** The accumulated length of the input. */
  public int length;

  /** The number of bytes corresponding to the tail1 and tail2 fields below. */
  public int tailLength;

  /** The first 64 bits of the tail of the input. */
  public long tail1;

  /** The second 64 bits of the tail of the input. */
  public long tail2;

  /** Set when we have calculated the hash. */
  public boolean finalized;

  /** The first part of the resulting hash. */
  public long result1;

  /** The second part of the resulting hash. */
  public long result2;

  // Utilities for reading from arbitrary positions inside byte buffer
  public static ByteUtils byteReader = ByteUtils.getInstance();

  /**
   * Creates a new hash function with seed {@code 0}.
   */
  public Murmur3Hasher() {
    this.seed = 0;
  }

  /**
   * Creates a new hash function using the given seed.
   *
   * @param seed the seed.
   */
  public Murmur3Hasher(int seed) {
    this.seed = seed & 0x00000000ffffffffL;
    this.state1 = this.state2 = this.seed;
  }

  /**
   * Converts a long to a zero-padded hex string. Always produces 16 characters.
   *
   * @param bits the long to convert.
   */
  private String toPaddedHex(long bits) {
    String s = Long.toHexString(bits);
    while (s.length() < 16) {
      s = "0" + s;
    }
    return s;
  }

  /**
   * Called when processing is complete to calculate the final
   * result and set finalised.
   */
  private void finish() {
    if (!finalized) {
      finalized = true;

      // Accumulate the final block
      result1 = state1;
      result2 = state2;

      if (tailLength > 0) {

        if (tailLength > 8) {
          result2 ^= Long.rotateLeft(tail2 * MIX_C2, 33) * MIX_C1;
        }
        result1 ^= Long.rotateLeft(tail1 * MIX_C1, 31) * MIX_C2;
      }
      result1 ^= length;
      result2 ^= (long) length;

      result1 += result2;
      result2 += result1;

      result1 = fmix64(result1);
      result2 = fmix64(result2);

      result1 += result2;
      result2 += result1;
    }
  }

  /**
   * Mix in a long value, assuming big endian byte order (most significant byte first).
   *
   * @param input The input message as a long.
   */
  public void putLong(long input) {
    appendLong(Long.reverseBytes(input));
  }

  /**
   * Mix in a long value as a single 8 byte chunk.
   *
   * @param input The input message as a long.
   */
  public void appendLong(long input) {

    finalized = false;

    switch(tailLength) {
      case 0:
        tail1 = input;
        break;
      case 8:
        tail2 = input;
        break;
      default:
        throw new IllegalStateException(
            "Cannot mix long with other alignments than 8: " + tailLength);
    }

    tailLength += 8;

    if (tailLength == 16) {
      mixBlock(tail1, tail2);
      tailLength = 0;
    }

    length += 8;

  }

  /**
   * Returns a hex string representation of the hash.
   *
   * @return a hex string.
   */
  @Override
  public String toHexString() {
    finish();
    return toPaddedHex(result2) + toPaddedHex(result1);
  }

  @Override
  public byte[] getDigestBytes() {
    finish();
    byte[] output = new byte[16];
    for (int i = 0; i < 8; i++) {
      output[i] = (byte) ((result1 >>> (i * 8)) & 0xFF);
    }
    for (int i = 0; i < 8; i++) {
      output[8 + i] = (byte) ((result2 >>> (i * 8)) & 0xFF);
    }
    return output;
  }

  @Override
  public long getValue() {
    finish();
    return result1;
  }

  @Override
  public void reset() {
    state1 = state2 = seed;
    length = 0;
    tailLength = 0;
    finalized = false;
    tail2 = tail1 = 0;
    result2 = result1 = 0;
  }

  @Override
  public void update(int input) {

    finalized = false;

    switch (tailLength) {
      case 0:
        tail1 = input & 0xFF;
        break;
      case 1:
        tail1 |= (input & 0xFF) << 8;
        break;
      case 2:
        tail1 |= (input & 0xFF) << 16;
        break;
      case 3:
        tail1 |= (input & 0xFFL) << 24;
        break;
      case 4:
        tail1 |= (input & 0xFFL) << 32;
        break;
      case 5:
        tail1 |= (input & 0xFFL) << 40;
        break;
      case 6:
        tail1 |= (input & 0xFFL) << 48;
        break;
      case 7:
        tail1 |= (input & 0xFFL) << 56;
        break;
      case 8:
        tail2 = input & 0xFF;
        break;
      case 9:
        tail2 |= (input & 0xFF) << 8;
        break;
      case 10:
        tail2 |= (input & 0xFF) << 16;
        break;
      case 11:
        tail2 |= (input & 0xFFL) << 24;
        break;
      case 12:
        tail2 |= (input & 0xFFL) << 32;
        break;
      case 13:
        tail2 |= (input & 0xFFL) << 40;
        break;
      case 14:
        tail2 |= (input & 0xFFL) << 48;
        break;
      case 15:
        tail2 |= (input & 0xFFL) << 56;
        break;
      default:
        break;
    }

    tailLength += 1;

    if (tailLength == 16) {
      mixBlock(this.tail1, this.tail2);
      tailLength = 0;
    }

    length += 1;

  }

  /**
   * Handle the main hashing logic for the next 16 bytes in the hash sequence.
   *
   * @param block1 the first 8 bytes to be mixed into the block
   * @param block2 the last 8 bytes to be mixed into the block
   */
  private void mixBlock(long block1, long block2) {

    this.state1 ^= Long.rotateLeft(block1 * MIX_C1, 31) * MIX_C2;
    this.state1 = Long.rotateLeft(this.state1, 27);
    this.state1 += this.state2;
    this.state1 = this.state1 * 5 + 0x52dce729;

    this.state2 ^= Long.rotateLeft(block2 * MIX_C2, 33) * MIX_C1;
    this.state2 = Long.rotateLeft(this.state2, 31);
    this.state2 += this.state1;
    this.state2 = this.state2 * 5 + 0x38495ab5;

  }

  /**
   * Returns the hash in big endian form.
   *
   */
  @Override
  public byte[] toByteArray() {

    finish();

    byte[] output = new byte[16];

    for (int i = 0; i < 8; i++) {
      output[i] = (byte) ((result2 >>> (56 - (i * 8))) & 0xFF);
    }

    for (int i = 0; i < 8; i++) {
      output[8 + i] = (byte) ((result1 >>> (56 - (i * 8))) & 0xFF);
    }

    return output;
  }

  @Override
  public long getLongValue() {
    finish();
    return result2;
  }

  @Override
  public BigInteger toBigInteger() {
    // Create an unsigned big integer result.
    byte[] output = toByteArray();
    return new BigInteger(1, output);
  }

  @Override
  public void update(byte[] input) {
    update(input, 0, input.length);
  }

  @Override
  public void update(byte[] input, int index, int length) {

    finalized = false;

    int position = index;

    // Aggregate everything to 16 byte blocks in here.
    int remaining = length;

    // Fill the pending tail byte by byte until it is empty again or the input runs out.
    while (this.tailLength != 0 && remaining > 0) {
      update(input[position]);
      position += 1;
      remaining -= 1;
    }

    // Remainder of a 16 byte block:
    int rem16 = remaining & 0xF;

    // And the aligned end position will hence be.
    int alignedLength = position + (remaining - rem16);

    // Process the input in blocks of 16 bytes.
    while (position < alignedLength) {

      long block1 = byteReader.readLong(input, position);
      long block2 = byteReader.readLong(input, position + 8);

      mixBlock(block1, block2);

      position += 16;

    }

    this.length += remaining - rem16;

    // Process the last < 16 bytes.
    for (int i = 0; i < rem16; i++) {
      update(input[alignedLength + i]);
    }

  }


  /**
   * Helper function to mix the bits in a 64 bit value.
   *
   * @param k the value to mix.
   * @return the mixed value.
   */
  private long fmix64(long k) {
    long k1 = k;
    k1 ^= k1 >>> 33;
    k1 *= 0xff51afd7ed558ccdL;
    k1 ^= k1 >>> 33;
    k1 *= 0xc4ceb9fe1a85ec53L;
    k1 ^= k1 >>> 33;
    return k1;
  }

}
