/*
 * Keeps a running total of ads shown per position and sends it as an adShown event.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Counts the ads shown per position. */
public class AdShowReporter {
    private static final Map<String, Integer> SHOWN = new HashMap<>();

    public static synchronized void report(String position, int count) {
        Integer shown = SHOWN.get(position);
        // A first report counts from zero: report(p, 2) twice sends 2, then 4.
        SHOWN.put(position, (shown == null ? 0 : shown) + count);
        EventTracker.trackEvent("adShown", position, String.valueOf(SHOWN.get(position)));
    }
}
