/*
 * Native ad view for style 50; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle50View extends NativeAdStyleView {
    public NativeAdStyle50View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
