package unnamed;

/** One scene's switch of the SDK config: its key and whether it is on. */
public class ConfigItem {

    private final String key;
    private final boolean enabled;

    public ConfigItem(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
