/*
 * Native ad view for style 7; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle7View extends NativeAdStyleView {
    public NativeAdStyle7View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
