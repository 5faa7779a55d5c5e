package unnamed;

import android.util.Log;

/** Stand-in for the MCL SDK's stats hub (outside SDK, not served): writes each report to the log. */
public class StatsHub {
    public static final StatsHub INSTANCE = new StatsHub();

    public static StatsHub getInstance() {
        return INSTANCE;
    }

    public void report(String message) {
        Log.i(MclSdk.TAG, message);
    }
}
