/*
 * Reads the device's Android id and connectivity through static helpers. They catch exceptions and
 * return null or false rather than throwing, so callers must handle a missing id and treat false
 * as no network.
 */
package com.obraren.sceneadsdk.base.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/** The device's ids. */
public final class Machine {

    private Machine() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Any failure, a null context included, ends here, so a missing id is null rather than
            // an exception.
            return null;
        }
    }

    /**
     * Gives exactly what getAndroidId gives, so both names share its null on failure.
     */
    public static String getDeviceAndroidId(Context context) {
        return getAndroidId(context);
    }

    /** Apps may no longer read the IMEI: none. */
    public static String getIMEI(Context context) {
        return null;
    }

    /** Whether the device is connected to a network. */
    public static boolean isNetworkOK(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service is treated as no active network.
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            // An active network that is still connecting counts as not connected.
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
