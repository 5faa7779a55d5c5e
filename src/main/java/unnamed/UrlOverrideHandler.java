package unnamed;

import android.content.Context;

/** Decides whether a web page's url is handled by the app instead of the page. */
public abstract class UrlOverrideHandler {
    public abstract boolean shouldHandle(Context context, String url);
}
