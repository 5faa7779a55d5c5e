package unnamed;

import android.content.Context;

/** Ends the current phone call. */
public interface CallEndAction {
    boolean endPhoneCall(Context context);
}
