/*
 * Inflates a style's layout in the constructor without attaching it to the parent, then calls
 * initBannerRender so the subclass can set its renderer. Subclasses supply the layout and the main
 * parts. The two-name getters end in a last getter that returns null, so a style overrides that
 * last one, and any part it leaves alone comes out null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;

/**
 * The base of the native ad style views: inflates the style's layout and hands out its parts. The styles
 * name some parts in two ways (getCloseButton or getCloseView, ...): the first name asks the second.
 */
public abstract class AdViewBase implements AdRenderResult {

    public final View rootView;
    private final Context context;
    private AdvancedBannerRender bannerRender;

    public AdViewBase(Context context, ViewGroup parent) {
        this.context = context;
        // getLayoutId and initBannerRender run from this constructor, before the subclass's own
        // fields are set, so they must not rely on those fields.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initBannerRender();
    }

    public Context getContext() {
        return context;
    }

    public void setVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden ad takes no space in its layout.
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBannerRender(AdvancedBannerRender render) {
        bannerRender = render;
    }

    public void setDefaultBannerRender(AdvancedBannerRender render) {
        setBannerRender(render);
    }

    public AdvancedBannerRender getBannerRender() {
        return bannerRender;
    }

    public abstract int getLayoutId();

    public abstract ViewGroup getBannerContainer();

    public abstract ImageView getIconView();

    public abstract TextView getTitleView();

    public abstract TextView getDescriptionView();

    public abstract void initBannerRender();

    /**
     * Overriding getButtonView serves getButton, getClickView and getButtonText alike, while
     * overriding getClickView changes only getButton.
     */
    public View getButton() {
        return getClickView();
    }

    public View getClickView() {
        return getButtonView();
    }

    public TextView getButtonText() {
        return getButtonView();
    }

    public TextView getButtonView() {
        return null;
    }

    public View getCloseButton() {
        return getCloseView();
    }

    public View getCloseView() {
        return null;
    }

    public ImageView getCoverView() {
        return getAdImageView();
    }

    public ImageView getAdImageView() {
        return null;
    }

    public ImageView getTagIcon() {
        return getAdTagView();
    }

    public ImageView getAdTagView() {
        return null;
    }
}
