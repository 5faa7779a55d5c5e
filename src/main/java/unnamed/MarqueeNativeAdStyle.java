/*
 * Native ad view with a marquee element, laid out by sceneadsdk_native_ad_style_8 and resolving
 * its button, close button, tag icon, title and banner container by id from rootView. The
 * marquee's first visibility comes from the ad config; setVisible later overrides it. This style
 * returns null for the icon, cover and description views.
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
import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;

public class MarqueeNativeAdStyle extends AdViewBase {

    public final View adMarqueeView;

    public MarqueeNativeAdStyle(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        // The marquee is optional in the layout. When present, it is shown only if a config exists
        // and enables it; a missing config hides it.
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if(adMarqueeView != null) {
            ConfigBean configBean = AdConfigManager.getInstance(getContext()).getConfig();
            if(configBean != null && configBean.isShowAdMarqueeView()) {
                ViewUtils.show(adMarqueeView);
            } else {
                ViewUtils.hide(adMarqueeView);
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
        // This ignores the config flag, so setVisible(true) shows the marquee even when the config
        // had it hidden.
        if(visible) {
            ViewUtils.show(adMarqueeView);
        } else {
            ViewUtils.hide(adMarqueeView);
        }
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
        // The renderer draws into the fl_ad_img container returned by getBannerContainer, so that
        // id must exist in the layout.
        setDefaultBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sceneadsdk_native_ad_style_8;
    }
}
