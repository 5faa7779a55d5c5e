package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts an activity the way a ROM needs it. */
public interface ActivityStarter {
    boolean isXiaomiLegacyAndroid();

    void startActivity(Context context, Intent intent);
}
