package unnamed;

import android.content.Context;

/**
 * Handles an action that a web page or a push hands over as JSON; true when it was this handler's action.
 */
public abstract class ActionHandler {
    public abstract boolean handle(Context context, String actionParam);
}
