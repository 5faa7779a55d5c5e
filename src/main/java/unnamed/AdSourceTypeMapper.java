package unnamed;

/** The name under which a network (an ad source's type) is told to a bidding network that it lost to. */
public final class AdSourceTypeMapper {

    private AdSourceTypeMapper() {
    }

    public static String toSourceName(String sourceType) {
        return sourceType != null ? sourceType : "";
    }
}
