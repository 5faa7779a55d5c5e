package unnamed;

/**
 * Stand-in for the MSA SDK's table of provider addresses and property keys (not served on Maven Central). Its
 * entries are the vendor's and are not known here: each is empty, so a vendor query finds nothing.
 */
public final class PropertyKeys {
    public static String get(int index) {
        return "";
    }
}
