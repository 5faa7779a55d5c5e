/*
 * Builds an android.resource URI for an installed app's icon from the package name and the icon's
 * resource id, and returns null when the package is not installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/** The address of an installed app's icon, for an image loader. */
public class AppIconHelper {

    public static Uri getIconUrl(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return Uri.parse("android.resource://" + packageName + "/" + info.icon);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
