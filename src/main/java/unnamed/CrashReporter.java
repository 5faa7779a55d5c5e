/*
 * Turns crash data into report events. One shared instance registers itself with CrashMonitor
 * through startCrashMonitor, receives crash JSON in onCrash, and hands each resulting event to
 * EventReportExecutor. Crashes reach onCrash only while the monitor is started.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class CrashReporter implements CrashListener {
    public Context context;
    public static CrashReporter instance;

    public CrashReporter(Context context) {
        this.context = context;
    }

    public static CrashReporter getInstance(Context context) {
        // Creation is serialized on the CrashMonitor class object. The context of the first caller
        // is kept, and contexts passed in later calls are ignored.
        synchronized(CrashMonitor.class) {
            if (instance == null) {
                instance = new CrashReporter(context);
            }

            return instance;
        }
    }

    @Override
    public void onCrash(JSONObject crashInfo) {
        // The crash JSON is stored as a string together with the current time in milliseconds.
        CrashEvent event = new CrashEvent(this.context, "_instance_ex_tag", "$AppOnCrash", crashInfo.toString(), System.currentTimeMillis());
        EventReportExecutor.submit(event);
    }

    public void startCrashMonitor() {
        CrashMonitor.getInstance().start(this.context, this);
    }

    public void stopCrashMonitor() {
        CrashMonitor.getInstance().stop();
    }
}
