package unnamed;

import android.os.Build;

/** The page that the analytics events come from, and a line about the device they come from. */
public final class AppInfo {

    private static volatile int page;

    private AppInfo() {
    }

    public static int getPage() {
        return page;
    }

    public static void setPage(int current) {
        page = current;
    }

    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
