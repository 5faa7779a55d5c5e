package unnamed;

import android.content.Context;

public abstract class AnalyticsReporter2 {
    public static void reportLaunch(Context context) {
        reportAnalyticsEvent(context, 4);
    }


    public static void reportAnalyticsEvent(Context context, int eventType) {
        LogHelper.init(context, eventType, "hianalytics");
    }
}
