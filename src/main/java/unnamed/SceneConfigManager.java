/*
 * Singleton that keeps config items by key in insertion order, capped by its ConfigSettings. Every
 * method that touches the map is synchronized on the instance. Both put and setMaxCount trim
 * afterwards, evicting the earliest-inserted keys first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The scene switches of the SDK config, by key, at most {@link ConfigSettings#getMaxCount()} of them. */
public final class SceneConfigManager {

    private static final SceneConfigManager INSTANCE = new SceneConfigManager();

    private final Map<String, ConfigItem> items = new LinkedHashMap<>();
    private final ConfigSettings settings = new ConfigSettings();

    private SceneConfigManager() {
    }

    public static SceneConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(ConfigItem item) {
        // Putting an existing key again replaces its item but keeps its original position in the
        // order, so it is still first in line for eviction.
        items.put(item.getKey(), item);
        trimToMaxCount();
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized void setMaxCount(int count) {
        settings.setMaxCount(count);
        trimToMaxCount();
    }

    /** Drops the oldest switches until no more than the max count are left. */
    private void trimToMaxCount() {
        // With a cap of 2 and keys a, b, c, key a is removed. A cap of 0 or less empties the map,
        // and the isEmpty check then stops the loop.
        while (!items.isEmpty() && items.size() > settings.getMaxCount()) {
            items.remove(items.keySet().iterator().next());
        }
    }

    public synchronized boolean isEnabled(String key) {
        ConfigItem item = items.get(key);
        return item != null && item.isEnabled();
    }

    public synchronized List<String> getAllKeys() {
        return new ArrayList<>(items.keySet());
    }

    public synchronized ConfigItem getItem(String key) {
        return items.get(key);
    }

    public ConfigSettings getSettings() {
        return settings;
    }

    public synchronized void removeKey(String key) {
        items.remove(key);
    }
}
