/*
 * NativeAdStyleView subclass adding nothing; the constructor passes context and parent up.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class RenderStyle38View extends NativeAdStyleView {
    public RenderStyle38View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
