/*
 * Sorts the active network into one of four strings, and counts any failure as no network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The kind of network the device is on: "wifi", "mobile", "other" or "none". */
public final class NetworkTypeHelper {

    private NetworkTypeHelper() {
    }

    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            // A network that exists but is still connecting counts as none.
            if (info == null || !info.isConnected()) {
                return "none";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            // Any type other than Wi-Fi or mobile, such as Ethernet, gives other.
            return info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
        } catch (Exception e) {
            // For example, a SecurityException thrown when the network-state permission is missing
            // ends up here.
            return "none";
        }
    }
}
