package unnamed;

import com.huawei.hianalytics.c.b;

/**
 * Stand-in for Huawei HiAnalytics' device identity (not served on Maven Central): an id and which kind it is.
 */
public final class DeviceIdentity {
    public final b type;
    public final String id;

    public DeviceIdentity(b type, String id) {
        this.type = type;
        this.id = id;
    }
}
