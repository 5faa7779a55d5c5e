package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The packages of the ad apps that were sent to download, to be installed. */
public final class InstallTracker {
    private static final InstallTracker INSTANCE = new InstallTracker();

    private final Set<String> packages = ConcurrentHashMap.newKeySet();

    private InstallTracker() {
    }

    public static InstallTracker getInstance() {
        return INSTANCE;
    }

    public void track(String packageName) {
        if (packageName != null) {
            packages.add(packageName);
        }
    }
}
