package unnamed;

/** The fallback network that serves when no other does: one the app has no module for. */
public class FallbackAdSource extends ExcludedAdSource {

    public FallbackAdSource() {
    }

    @Override
    public String getSourceType() {
        return "Fallback";
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
