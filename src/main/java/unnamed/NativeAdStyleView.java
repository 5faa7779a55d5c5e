package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A native ad style view: the plain parts of style 6 (icon, title, tag, description, image, button, close). */
public class NativeAdStyleView extends StyleSixAdView {
    public NativeAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
