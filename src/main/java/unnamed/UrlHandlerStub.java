/*
 * Declines every URL: shouldHandle returns false for any context and URL.
 */
package unnamed;

import android.content.Context;

public class UrlHandlerStub extends UrlOverrideHandler{

    @Override
    public boolean shouldHandle(Context context, String url) {
        return false;
    }
}
