package unnamed;

import android.view.View;

/** The data of one native ad of the own ad server: its label and image; the view that shows it is kept. */
public class ZhikeNativeAdData {
    private final String label;
    private final String image;
    private View view;

    public ZhikeNativeAdData(String label, String image) {
        this.label = label;
        this.image = image;
    }

    public void registerView(View view) {
        this.view = view;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }
}
