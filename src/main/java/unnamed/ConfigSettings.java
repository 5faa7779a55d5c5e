package unnamed;

/** The SDK config's settings: how many scene switches it keeps. */
public class ConfigSettings {

    private int maxCount = Integer.MAX_VALUE;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
