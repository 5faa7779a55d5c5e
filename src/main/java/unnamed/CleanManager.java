package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.pelvolix.search.bean.SongInstallAppBean;

import java.io.File;
import java.util.ArrayList;

/** The installed apps that the clean screen lists, with their sizes, and the memory in use. */
public class CleanManager {
    private static final float MB = 1024f * 1024f;
    private static final CleanManager INSTANCE = new CleanManager();

    public static CleanManager getInstance() {
        return INSTANCE;
    }

    /** The installed apps that are not part of the system, each selected, with its package size in MB. */
    public ArrayList<SongInstallAppBean> getInstalledApps(Context context) {
        ArrayList<SongInstallAppBean> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            if (info == null || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            long bytes = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
            apps.add(new SongInstallAppBean(packageInfo, info.loadLabel(packageManager).toString(),
                    Math.round(bytes / MB * 100) / 100f));
        }
        return apps;
    }

    /** The memory in use, in MB. */
    public long getTotalSize() {
        Application application = OsaManager.getApplication();
        if (application == null) {
            return 0;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return (long) ((memoryInfo.totalMem - memoryInfo.availMem) / MB);
    }
}
