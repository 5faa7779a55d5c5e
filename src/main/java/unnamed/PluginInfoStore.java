/*
 * Stores per-plugin ints and a list of paths to delete in a PrefStore named scenesdk_plugin,
 * through one lazily built instance. Plugin values live under keyPrefix plus the plugin name. The
 * delete list is a single comma-ended string: addToDeleteList appends to it, getDeleteList splits
 * it and clearDeleteList empties it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class PluginInfoStore {
    public static final String PLUGIN_PREFS_NAME = "scenesdk_plugin";
    public static final String KEY_DELETE_LIST = "key_delete_list";
    /**
     * Built on the first getInstance call. Later calls return the same object and ignore their
     * context argument.
     */
    public static PluginInfoStore INSTANCE;

    public String keyPrefix = "key_plugin_info_";

    public PrefStore storage;

    public PluginInfoStore(Context context) {
        storage = new PrefStore(context, PLUGIN_PREFS_NAME);
    }

    public static PluginInfoStore getInstance(Context context) {
        if (INSTANCE == null) {

            synchronized (PluginInfoStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PluginInfoStore(context);
                }
            }

        }

        return INSTANCE;
    }

    private String buildKey(String name) {
        return keyPrefix + name;
    }
    public static final String SEPARATOR = ",";

    public String[] getDeleteList() {
        String valueList = storage.getString(KEY_DELETE_LIST);
        if (!TextUtils.isEmpty(valueList)) {
            // For example, "/a,/b," splits into ["/a", "/b"], because split drops the trailing
            // empty part. An empty stored string returns null, not an empty array.
            return valueList.split(SEPARATOR);
        }
        return null;
    }

    public int getPluginInfo(String name) {
        return storage.getInt(buildKey(name));
    }

    public void setPluginInfo(String name, int version) {
        storage.putInt(buildKey(name), version);
    }

    public void addToDeleteList(File file) {
        // Each path is followed by the separator, so the next append starts a new entry.
        String val = storage.getString(KEY_DELETE_LIST) + file.getAbsolutePath() + SEPARATOR;
        storage.putString(KEY_DELETE_LIST, val);
    }

    public void clearDeleteList() {
        storage.putString(KEY_DELETE_LIST, "");
    }
}
