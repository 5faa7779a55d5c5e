/*
 * Chooses one device identifier and its kind. It tries the subclass-supplied UDID, then the IMEI,
 * then the serial. If all of these are empty, it falls back to values read through
 * DeviceInfoProvider. Subclasses supply the raw values, a bitmask of allowed id kinds and a
 * hashing step. The private helpers read through the DeviceIdCache held by AdConfigManager, so the
 * provider is asked again only while a cached value is empty. Whether a serial marker is present
 * decides how a serial is used and which fallback order runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public abstract class DeviceIdResolver {
    /**
     * Bitmask used by both fallbacks: bit value 1 gates the serial, 2 gates the IMEI and 4 gates
     * the UDID.
     */
    public abstract int getIdType();

    public abstract String getImei();

    public abstract String getSerial();

    public abstract String getUdid();

    public abstract String hashToUdid(String serial);

    public DeviceIdentity getDeviceIdentity(Context context) {
        String udid = this.getUdid();
        if (!TextUtils.isEmpty(udid)) {
            return new DeviceIdentity(com.huawei.hianalytics.c.b.UDID, udid);
        } else {
            String imei = this.getImei();
            if (!TextUtils.isEmpty(imei)) {
                return new DeviceIdentity(com.huawei.hianalytics.c.b.IMEI, imei);
            } else {
                // Runs before getSerial. Its result decides two things: whether a non-empty serial
                // is returned as is (marker present) or hashed into a UDID, and which fallback
                // runs when the serial is empty.
                boolean serialCached = this.ensureSerialCached();
                String serial = this.getSerial();
                if (!TextUtils.isEmpty(serial)) {
                    if (serialCached) {
                        return new DeviceIdentity(com.huawei.hianalytics.c.b.SN, serial);
                    } else {
                        String hashed = this.hashToUdid(serial);
                        return new DeviceIdentity(com.huawei.hianalytics.c.b.UDID, hashed);
                    }
                } else {
                    // Example with idType 6 (IMEI and UDID bits): with a marker, the cached UDID
                    // is tried, then the IMEI, and an EMPTY kind carrying the empty IMEI is
                    // returned if both are empty. Without a marker, the serial is skipped and the
                    // cached IMEI is returned as the IMEI kind, whatever its content.
                    return serialCached ? this.resolveIdFallback(this.getIdType(), context) : this.resolveIdByMask(this.getIdType(), context);
                }
            }
        }
    }

    /**
     * Used when no serial marker exists. With both the serial and UDID bits set, the cached serial
     * is hashed into a UDID even if it is empty. With the serial bit alone, a non-empty serial is
     * returned. Otherwise the IMEI bit returns the cached IMEI unchecked. With no usable bit, the
     * kind is EMPTY and carries the last value read.
     */
    private DeviceIdentity resolveIdByMask(int idType, Context context) {
        String value;
        if ((idType & 4) != 0 && (idType & 1) != 0) {
            value = this.getCachedSerial(context);
            String hashed = this.hashToUdid(value);
            return new DeviceIdentity(com.huawei.hianalytics.c.b.UDID, hashed);
        } else {
            if ((idType & 1) != 0) {
                value = this.getCachedSerial(context);
                if (!TextUtils.isEmpty(value)) {
                    return new DeviceIdentity(com.huawei.hianalytics.c.b.SN, value);
                }
            } else {
                value = "";
            }

            if ((idType & 2) != 0) {
                value = this.getCachedImei(context);
                return new DeviceIdentity(com.huawei.hianalytics.c.b.IMEI, value);
            } else {
                return new DeviceIdentity(com.huawei.hianalytics.c.b.EMPTY, value);
            }
        }
    }

    /**
     * Used when a serial marker exists. It tries UDID, IMEI and serial in that order, each only if
     * its bit is set. The serial is returned even when empty. With bit 1 clear, the result is the
     * EMPTY kind carrying whatever the last attempt read.
     */
    private DeviceIdentity resolveIdFallback(int idType, Context context) {
        String value;
        if ((idType & 4) != 0) {
            value = this.getCachedUdid();
            if (!TextUtils.isEmpty(value)) {
                return new DeviceIdentity(com.huawei.hianalytics.c.b.UDID, value);
            }
        } else {
            value = "";
        }

        if ((idType & 2) != 0) {
            value = this.getCachedImei(context);
            if (!TextUtils.isEmpty(value)) {
                return new DeviceIdentity(com.huawei.hianalytics.c.b.IMEI, value);
            }
        }

        if ((idType & 1) != 0) {
            value = this.getCachedSerial(context);
            return new DeviceIdentity(com.huawei.hianalytics.c.b.SN, value);
        } else {
            return new DeviceIdentity(com.huawei.hianalytics.c.b.EMPTY, value);
        }
    }

    /**
     * Like the serial and IMEI helpers below, this fills the shared cache only while its slot is
     * empty. A source that keeps returning empty is therefore read again on every call.
     */
    private String getCachedUdid() {
        DeviceIdCache cache = AdConfigManager.getInstance().getDeviceIdCache();
        String udid;
        if (TextUtils.isEmpty(cache.getUdid())) {
            udid = DeviceInfoProvider.readUdid();
            cache.setUdid(udid);
        }

        udid = cache.getUdid();
        return udid;
    }

    private String getCachedSerial(Context context) {
        DeviceIdCache cache = AdConfigManager.getInstance().getDeviceIdCache();
        if (TextUtils.isEmpty(cache.getSerial())) {
            String serial = DeviceInfoProvider.readSerial(context);
            cache.setSerial(serial);
        }

        return cache.getSerial();
    }

    private String getCachedImei(Context context) {
        DeviceIdCache cache = AdConfigManager.getInstance().getDeviceIdCache();
        if (TextUtils.isEmpty(cache.getImei())) {
            String imei = DeviceInfoProvider.readImei(context);
            cache.setImei(imei);
        }

        return cache.getImei();
    }

    /**
     * Returns true only if the cache holds a non-empty marker after the possible read.
     */
    private boolean ensureSerialCached() {
        DeviceIdCache cache = AdConfigManager.getInstance().getDeviceIdCache();
        if (TextUtils.isEmpty(cache.getSerialMarker())) {
            String marker = DeviceInfoProvider.readSerialMarker();
            cache.setSerialMarker(marker);
        }

        return !TextUtils.isEmpty(cache.getSerialMarker());
    }
}
