/*
 * Static entry points that forward each call unchanged to the shared SceneConfigManager, fetching
 * it afresh through getInstance each time. Callers can clear its cache, cap its count, query
 * enabled scenes, keys, items and settings, or remove a key without holding the manager
 * themselves.
 */
package unnamed;

import java.util.List;

/**
 * facade to visit {@link SceneConfigManager}
 */
public abstract class AdConfigFacade {

    public static void clearCache() {
        SceneConfigManager.getInstance().clear();
    }

    public static void setMaxCount(int count) {
        SceneConfigManager.getInstance().setMaxCount(count);
    }

    public static boolean isEnabled(String sceneKey) {
        return SceneConfigManager.getInstance().isEnabled(sceneKey);

    }

    public static List<String> getAllKeys() {
        return SceneConfigManager.getInstance().getAllKeys();

    }

    public static ConfigItem getItem(String key) {

        return SceneConfigManager.getInstance().getItem(key);
    }

    public static ConfigSettings getSettings() {

        return SceneConfigManager.getInstance().getSettings();
    }


    public static void removeKey(String uuid) {
        SceneConfigManager.getInstance().removeKey(uuid);

    }
}
