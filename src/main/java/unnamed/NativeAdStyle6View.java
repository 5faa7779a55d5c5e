package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdStyle6View extends NativeAdStyleView {
    public NativeAdStyle6View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
