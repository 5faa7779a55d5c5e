package unnamed;

import java.util.UUID;

/** Session ids of ad loads: each call gives a new one. */
public final class SourceTagHelper {

    private SourceTagHelper() {
    }

    public static String getTag() {
        return UUID.randomUUID().toString();
    }
}
