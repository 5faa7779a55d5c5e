/*
 * Native ad view for style 18; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle18View extends NativeAdStyleView {
    public NativeAdStyle18View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
