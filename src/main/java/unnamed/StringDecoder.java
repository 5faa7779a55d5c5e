package unnamed;

/**
 * Stands where the app keeps its hidden strings: each call gives back its argument as it is,
 * so a hidden string stays hidden (empty) and nothing is decoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String a(String value) {
        return decode(value);
    }
}
