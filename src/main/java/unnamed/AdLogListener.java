package unnamed;

import android.content.Context;

/**
 * A sink of the SDK's log lines; {@link AbstractDelegate} chains them.
 */
public interface AdLogListener {
    AdLogListener init(Context context, String channel);

    void log(String msg, int level, String logKey, String arg);
}
