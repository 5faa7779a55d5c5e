package unnamed;

/**
 * How the device's attribution is judged: first by the prejudge request, and whether the app may act before the
 * user agreed. A device judged non-natural turns the prejudge off and may act at once.
 */
public final class AttributionConfig {
    private static final AttributionConfig INSTANCE = new AttributionConfig();

    private volatile boolean prejudgeEnabled = true;
    private volatile boolean doAfterAgreed;

    public static AttributionConfig getInstance() {
        return INSTANCE;
    }

    public boolean isPrejudgeEnabled() {
        return prejudgeEnabled;
    }

    public boolean isDoAfterAgreed() {
        return doAfterAgreed;
    }

    public void update(boolean prejudgeEnabled, boolean doAfterAgreed) {
        this.prejudgeEnabled = prejudgeEnabled;
        this.doAfterAgreed = doAfterAgreed;
    }
}
