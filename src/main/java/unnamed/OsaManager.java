package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import cn.pelvolix.search.bean.SongAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the utility scenes read from the device: the installed apps, the battery level and the news channel.
 * The program's start hands it the application.
 */
public class OsaManager {
    private static final int MAX_APPS = 5;
    private static Application application;
    private static String osaSource = "";

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebugMode() {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The news channel of the scene; empty when none was given. */
    public static String getOsaSource() {
        return osaSource;
    }

    /** The battery level from 0 to 1, from the last battery broadcast; 0 when there was none. */
    public static float getRatio() {
        if (application == null) {
            return 0f;
        }
        Intent battery = application.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return 0f;
        }
        return Math.min(1f, level / (float) scale);
    }

    /** A few installed apps that are not part of the system, with their names and icons. */
    public static List<SongAppInfo> getAppInfoList() {
        List<SongAppInfo> list = new ArrayList<>();
        if (application == null) {
            return list;
        }
        PackageManager packageManager = application.getPackageManager();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            if (info == null || (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                continue;
            }
            SongAppInfo appInfo = new SongAppInfo();
            appInfo.setAppName(info.loadLabel(packageManager).toString());
            appInfo.setPackageName(packageInfo.packageName);
            appInfo.setAppIcon(info.loadIcon(packageManager));
            list.add(appInfo);
            if (list.size() >= MAX_APPS) {
                break;
            }
        }
        return list;
    }
}
