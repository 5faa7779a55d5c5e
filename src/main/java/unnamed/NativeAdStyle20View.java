/*
 * Native ad view for style 20; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle20View extends NativeAdStyleView {
    public NativeAdStyle20View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
