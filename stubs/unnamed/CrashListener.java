package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the crash listener of Huawei HiAnalytics' crash module (not served on Maven Central): told of an
 * uncaught crash by {@link CrashMonitor}.
 */
public interface CrashListener {
    void onCrash(JSONObject crashInfo);
}
