/*
 * Holds two string constants, each produced by StringDecoder at interface initialization.
 */
package unnamed;

public interface ConfigKeys {
    String primaryKey = StringDecoder.decode("");
    String secondaryKey = StringDecoder.decode("");
}
