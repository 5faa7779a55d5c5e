/*
 * Callback that delivers a single non-null ItemModel result to its caller.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PluginCallback {
    void onResult(@NonNull ItemModel itemModel);
}
