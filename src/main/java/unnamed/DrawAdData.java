/*
 * Wraps a TTNativeAd in NativeAd: the constructor copies the image urls into mImageUrlList, and
 * doRegister hands the container and click view to the SDK and turns its click and show callbacks
 * into notifyAdClick and notifyAdShow. The getters read title, description and first image from
 * the ad, and the source type from the loader's source.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.List;

/** A CSJ self-render ad (native, feed or draw feed) as the NativeAd that screens render. */
public class DrawAdData extends NativeAd<TTNativeAd> {

    private final AdLoader loader;

    public DrawAdData(TTNativeAd ad, IAdListener listener, AdLoader loader) {
        super(ad, listener);
        this.loader = loader;
        // The list is copied once at construction; getIconUrl asks the ad again each time.
        mImageUrlList = ad.getImageUrls();
    }

    @Override
    public void doRegister(ViewGroup container, View clickView) {
        // Both a plain click and a creative click end in the same notifyAdClick.
        mNativeAdObj.registerViewForInteraction(container, clickView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                notifyAdClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                notifyAdClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                notifyAdShow();
            }
        });
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getIconUrl() {
        List<String> images = mNativeAdObj.getImageUrls();
        // The icon is the first image url, so ["a.jpg", "b.jpg"] gives a.jpg; an empty list gives
        // null.
        return images.isEmpty() ? null : images.get(0);
    }

    @Override
    public String getSourceType() {
        // Read through the loader passed in, so the loader must not be null.
        return loader.getSource().getSourceType();
    }
}
