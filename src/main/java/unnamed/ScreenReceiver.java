package unnamed;

import android.content.Context;

/** A broadcast receiver that a lock screen registers while it shows. */
public interface ScreenReceiver {
    void register(Context context);

    void unregister(Context context);
}
