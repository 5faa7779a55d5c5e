package unnamed;

import android.util.Log;

/**
 * Stand-in for the game SDK's ad action reporter (outside SDK, not served; see GameInteractionAd). The report
 * server is not rebuilt: each action is written to the log.
 */
public class AdReporter {

    public static final String TAG = "AdReporter";

    public void report(String gameName, String codeId, String extra, byte action, String adName, String title,
                       String adType, String network) {
        Log.i(TAG, "action=" + action + " code=" + codeId + " game=" + gameName + " " + adName + "/" + adType
                + "/" + network + " " + title + " " + extra);
    }
}
