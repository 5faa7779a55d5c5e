/*
 * Uses NativeAdStyleView as it is, adding only a constructor that passes the context and parent
 * view up.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class DefaultNativeAdStyleView extends NativeAdStyleView {
    public DefaultNativeAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
