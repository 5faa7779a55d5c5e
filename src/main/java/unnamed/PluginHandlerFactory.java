/*
 * Creates the DownloadTask for a plugin entry, always a DefaultPluginHandler built from the
 * context, plugin bean and subdirectory.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;

public class PluginHandlerFactory {
    
    public static DownloadTask create(Context context, PluginListBean bean, @NonNull String subdir) {
        return new DefaultPluginHandler(context, bean, subdir);
    }
    
    
}
