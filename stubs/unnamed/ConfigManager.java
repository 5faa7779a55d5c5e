package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the MCL SDK's config manager (outside SDK, not served): keeps the key and the callbacks. */
public class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    public final List<Callback<Boolean>> booleanCallbacks = new CopyOnWriteArrayList<>();
    public String key;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void addBooleanCallback(Callback<Boolean> callback) {
        booleanCallbacks.add(callback);
    }

    public void removeBooleanCallback(Callback<Boolean> callback) {
        booleanCallbacks.remove(callback);
    }

    public void setKey(String key) {
        this.key = key;
    }
}
