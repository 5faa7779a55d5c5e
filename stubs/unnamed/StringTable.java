package unnamed;

/**
 * Stand-in for the MSA SDK's string table (not served on Maven Central). Its entries are the vendor's and are not
 * known here: each is empty, so a vendor query or broadcast finds nothing.
 */
public final class StringTable {
    public static String getString(int index) {
        return "";
    }
}
