/*
 * Native ad view for style 26; it only passes context and parent to NativeAdStyleView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle26View extends NativeAdStyleView {
    public NativeAdStyle26View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
