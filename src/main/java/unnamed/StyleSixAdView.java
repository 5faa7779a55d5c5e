/*
 * Binds the style 6 native ad layout to the slots that AdViewBase asks for, and looks each view up
 * by id in rootView on every call. The ad's picture is not put into an ImageView: getAdImageView
 * returns null, and initBannerRender installs an AdvancedBannerRender over the fl_ad_img container
 * instead. The button view also serves as the click view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;

public class StyleSixAdView extends AdViewBase {
    public StyleSixAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sceneadsdk_native_ad_style_6;
    }

    @Override
    public ImageView getAdImageView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return this.rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) this.rootView.findViewById(R.id.icon_img);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) this.rootView.findViewById(R.id.ad_title);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) this.rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) this.rootView.findViewById(R.id.des_tv);
    }

    @Override
    public TextView getButtonView() {
        return (TextView) this.rootView.findViewById(R.id.btn);
    }

    @Override
    public void initBannerRender() {
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

    @Override
    @NonNull
    public View getClickView() {
        // The button must exist in the layout, since this result is declared non-null.
        return getButtonView();
    }
}
