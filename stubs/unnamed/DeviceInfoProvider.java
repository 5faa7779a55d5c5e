package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Stand-in for Huawei HiAnalytics' device-id reader (not served on Maven Central): reads the serial and the IMEI
 * through the platform, "" where the platform refuses; the vendor UDID service is a device's own, so no UDID.
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    public static String readUdid() {
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readSerial(Context context) {
        try {
            return Build.getSerial();
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei != null ? imei : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The serial as the build states it, "" when it is hidden. */
    @SuppressWarnings("deprecation")
    public static String readSerialMarker() {
        return Build.UNKNOWN.equals(Build.SERIAL) ? "" : Build.SERIAL;
    }
}
