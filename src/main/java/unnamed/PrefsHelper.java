/*
 * Singleton that writes longs into the private "song_scene" preferences. It fetches the file anew
 * on every call from OsaManager.getApplication().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The scenes' own settings file. */
public class PrefsHelper {
    private static final PrefsHelper INSTANCE = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return OsaManager.getApplication().getSharedPreferences("song_scene", Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
