package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle8View extends NativeAdStyleView {
    public NativeAdStyle8View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
