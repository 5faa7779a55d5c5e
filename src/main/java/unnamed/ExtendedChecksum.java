/*
 * Extends java.util.zip.Checksum so the checksum value can also be read as a long, a BigInteger,
 * byte arrays or a hex string.
 */
package unnamed;

import java.math.BigInteger;
import java.util.zip.Checksum;

public interface ExtendedChecksum extends Checksum {
  long getLongValue();
  BigInteger toBigInteger();
  byte[] getDigestBytes();
  byte[] toByteArray();
  String toHexString();
}
