package unnamed;

import android.util.Log;

/** Stand-in for the game SDK's logger (outside SDK, not served; see GameInteractionAd): writes to the log. */
public final class SdkLog {

    private SdkLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
