package unnamed;

import android.util.Log;

/**
 * Stand-in for the game SDK's ad statistics (outside SDK, not served; see GameInteractionAd). The analytics
 * service is not rebuilt: each report is written to the log.
 */
public final class GameAdStatistics {

    public static final String TAG = "GameAdStatistics";

    private GameAdStatistics() {
    }

    public static void report(String gameCode, int adType, int action) {
        Log.i(TAG, "game=" + gameCode + " adType=" + adType + " action=" + action);
    }
}
