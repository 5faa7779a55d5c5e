package unnamed;

/** Starts a text that is appended to. */
public class TextBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return create(start);
    }
}
