package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The statistics sender on the SDK's own statistics path ({@link AdStatsReporter}, uploaded by StatExecutor). */
public final class StatsSenderImpl implements StatsSender {

    private final Context context;

    public StatsSenderImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void track(String event, JSONObject params) {
        AdStatsReporter.getInstance(context).reportEvent(event, params);
    }

    @Override
    public void flush() {
        AdStatsReporter.getInstance(context).flushPendingEvents(true);
    }
}
