package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a HiAnalytics event record (not served on Maven Central); an analytics service is not rebuilt, so
 * running it writes the event to the log.
 */
public final class CrashEvent implements Runnable {
    public final Context context;
    public final String tag;
    public final String eventId;
    public final String content;
    public final long time;

    public CrashEvent(Context context, String tag, String eventId, String content, long time) {
        this.context = context;
        this.tag = tag;
        this.eventId = eventId;
        this.content = content;
        this.time = time;
    }

    @Override
    public void run() {
        Log.i("HianalyticsSDK", tag + " " + eventId + " @" + time + ": " + content);
    }
}
