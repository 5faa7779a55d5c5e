/*
 * Writes each tracked page and its extra text to the debug log; nothing else happens.
 */
package unnamed;

import android.util.Log;

/**
 * 页面统计。统计服务的替身：只写日志，不上报
 */
public class StatisticsUtil {

    public static void trackPage(String page, String extra) {
        Log.d("StatisticsUtil", "page " + page + " " + extra);
    }
}
