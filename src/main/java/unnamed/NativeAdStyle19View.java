/*
 * Native ad view for style 19; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle19View extends NativeAdStyleView {
    public NativeAdStyle19View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
