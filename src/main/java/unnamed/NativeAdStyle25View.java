/*
 * Native ad view for style 25; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle25View extends NativeAdStyleView {
    public NativeAdStyle25View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
