/*
 * Reads single fields of a module's config entry through AdConfigManager. Each getter looks the
 * entry up with findEntry and, when the module or the entry is missing, returns a fixed default
 * instead of null.
 */
package unnamed;

/**
 * 广告配置访问工具类。
 */
public abstract class AdConfigAccessor {

    /**
     * A missing entry gives an empty string here and in the other text getters, so callers need no
     * null check for that case; a present entry returns whatever its own getter gives.
     */
    public static String getText(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getText();
        }
        return "";
    }

    public static String getTitle(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getTitle();
        }
        return "";
    }

    public static String getDescription(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getDescription();
        }
        return "";
    }

    public static String getUrl(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getUrl();
        }
        return "";
    }

    public static String getImageUrl(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getImageUrl();
        }
        return "";
    }

    public static String getLink(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getLink();
        }
        return "";
    }

    public static int getLimit(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getLimit();
        }
        // A missing entry yields 7, so callers cannot tell a missing entry from one configured to
        // 7.
        return 7;
    }

    public static int getInterval(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.getInterval();
        }
        // As in getLimit, a missing entry gets a nonzero default, here 10.
        return 10;
    }

    public static boolean isEnabled(String moduleName, String configName) {
        ModuleConfigEntry adConfigEntry = findEntry(moduleName, configName);
        if (adConfigEntry != null) {
            return adConfigEntry.isEnabled();
        }
        // Missing config counts as enabled, so a feature stays on until its entry turns it off.
        return true;
    }

    public static ModuleConfigEntry findEntry(String moduleName, String configName) {
        // The two-step lookup returns null when either the module's group or the named entry is
        // absent, and every getter treats both cases alike.
        AdConfigGroup adConfigGroup = AdConfigManager.getInstance().getGroup(moduleName);
        if (adConfigGroup != null) {
            return adConfigGroup.getEntry(configName);
        }
        return null;
    }
}
