/*
 * Native ad view for style 16; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle16View extends NativeAdStyleView {
    public NativeAdStyle16View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
