package unnamed;

import java.util.List;

/**
 * facade to visit {@link ConfigManager2}
 */
public abstract class AdConfigFacade {

    public static void clearCache() {
        ConfigManager2.getInstance().clear();
    }

    public static void setMaxCount(int count) {
        ConfigManager2.getInstance().setMaxCount(count);
    }

    public static boolean isEnabled(String sceneKey) {
        return ConfigManager2.getInstance().isEnabled(sceneKey);

    }

    public static List<String> getAllKeys() {
        return ConfigManager2.getInstance().getAllKeys();

    }

    public static ConfigItem getItem(String key) {

        return ConfigManager2.getInstance().getItem(key);
    }

    public static ConfigSettings getSettings() {

        return ConfigManager2.getInstance().getSettings();
    }


    public static void removeKey(String uuid) {
        ConfigManager2.getInstance().removeKey(uuid);

    }
}
