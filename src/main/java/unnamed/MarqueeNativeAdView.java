/*
 * Native ad view with a styled marquee, laid out by sceneadsdk_native_ad_style_11. The
 * constructor's style value picks the marquee style and colors; view lookups by id from rootView
 * match the sibling marquee style. This style returns null for the icon, cover and description
 * views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.view.AdMarqueeView;
import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;

public class MarqueeNativeAdView extends AdViewBase {

    public final View adMarqueeView;

    public MarqueeNativeAdView(Context context, ViewGroup bannerContainer, int style) {
        super(context, bannerContainer);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if(adMarqueeView != null) {
            // When the id is found, the view must be an AdMarqueeView or this cast throws
            // ClassCastException.
            AdMarqueeView marqueeView = (AdMarqueeView) adMarqueeView;
            marqueeView.setAdMarqueeViewStyle(style);
            // Style 2 sets one pair of colors, and style 3 sets two arrays of three colors each.
            // Any other style keeps the marquee's own colors.
            if(style == 2) {
                marqueeView.setColors(new int[]{-13312, -13312});
            } else if(style == 3) {
                marqueeView.setColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
            }
        }

    }

    @NonNull
    @Override
    public View getButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // The marquee is shown for both true and false; only the base class acts on the flag.
        ViewUtils.show(adMarqueeView);
    }

    @Override
    public TextView getButtonText() {
        // Same view as getButton, the tv_ad_btn id, typed as a TextView.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    public ImageView getTagIcon() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public void initBannerRender() {
        // The renderer draws into the fl_ad_img container returned by getBannerContainer.
        setDefaultBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sceneadsdk_native_ad_style_11;
    }
}
