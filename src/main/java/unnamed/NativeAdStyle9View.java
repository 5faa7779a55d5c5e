/*
 * Native ad view for style 9; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle9View extends NativeAdStyleView {
    public NativeAdStyle9View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
