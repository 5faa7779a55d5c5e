/*
 * A plain holder of four strings with getters and setters; each stays null until set, and nothing
 * here reads a device or checks a value, so callers decide when an id counts as read. No method is
 * synchronized.
 */
package unnamed;

/** The device ids that were read once, kept so they are not read again. */
public class DeviceIdCache {

    private String udid;
    private String serial;
    private String imei;
    private String serialMarker;

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSerialMarker() {
        return serialMarker;
    }

    public void setSerialMarker(String serialMarker) {
        this.serialMarker = serialMarker;
    }
}
