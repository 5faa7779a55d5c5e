package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

/** The view a CSJ draw video ad is rendered into: the plain native style, its button in the host's colours. */
public class DrawVideoAdRender extends NativeAdStyleView {

    public DrawVideoAdRender(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public void setButtonColors(int[] colors) {
        GradientDrawable background = new GradientDrawable();
        if (colors.length == 1) {
            background.setColor(colors[0]);
        } else {
            background.setColors(colors);
        }
        getButtonView().setBackground(background);
    }

    public void setButtonTextColor(int color) {
        getButtonView().setTextColor(color);
    }
}
