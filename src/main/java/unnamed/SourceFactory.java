package unnamed;

public class SourceFactory {

    public static Source create(String exoImpl) {
        Source source;
        // Only the matching key selects the alternative implementation
        if (exoImpl.equals(StringDecoder.decode(""))) {
            source = new AlternativeSource();
        } else {
            source = new DefaultSource();
        }
        return source;
    }
}
