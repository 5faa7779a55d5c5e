/*
 * NativeAdStyleView subclass adding nothing; the constructor passes context and parent up.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class RenderStyle43View extends NativeAdStyleView {
    public RenderStyle43View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
