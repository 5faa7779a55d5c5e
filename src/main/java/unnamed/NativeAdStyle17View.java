/*
 * Native ad view for style 17; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle17View extends NativeAdStyleView {
    public NativeAdStyle17View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
