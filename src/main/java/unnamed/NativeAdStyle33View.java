/*
 * Native ad view for style 33; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle33View extends NativeAdStyleView {
    public NativeAdStyle33View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
