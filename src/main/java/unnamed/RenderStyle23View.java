/*
 * NativeAdStyleView subclass whose constructor takes a style int and passes context and parent up.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class RenderStyle23View extends NativeAdStyleView {
    public RenderStyle23View(Context context, ViewGroup parent, int style) {
        super(context, parent);
    }
}
