/*
 * Registers a receiver for package install and removal broadcasts and passes each package name to
 * a TraceSession. The caller keeps the returned receiver so it can unregister it later.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tells a session when an app is installed or removed. */
public final class PackageChangeMonitor {

    /** Told the package name of an app that was installed or removed. */
    public interface TraceSession {
        void onPackageAdded(String pkgName);

        void onPackageRemoved(String pkgName);
    }

    public static BroadcastReceiver register(Context context, TraceSession session) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Package broadcasts carry a package: URI; without one there is no name to report.
                if (intent.getData() == null) {
                    return;
                }
                // For package:com.example.app, the scheme-specific part is com.example.app.
                String pkgName = intent.getData().getSchemeSpecificPart();
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    session.onPackageAdded(pkgName);
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                    // An app update arrives as a removal followed by an addition, and the session
                    // receives both.
                    session.onPackageRemoved(pkgName);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry data, so without this scheme the filter would match none of
        // them.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        return receiver;
    }
}
