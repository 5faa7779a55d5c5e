/*
 * Adapts an ad data object to the NativeAd interface: registering a view marks the ad shown at
 * once, and text and image getters map onto the data's label and single image.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

public class ZhikeNativeAd extends NativeAd<ZhikeNativeAdData> {

    public ZhikeNativeAd(ZhikeNativeAdData nativeAdObj, @Nullable IAdListener iAdListener) {
        super(nativeAdObj, iAdListener);
    }

    @Override
    public void unRegisterView() {

    }

    @Override
    public void doRegister(@NonNull ViewGroup viewGroup, @NonNull View container) {
        mNativeAdObj.registerView(container);
        // 立即通知广告展示成功
        notifyAdShow();
    }

    @Override
    public String getTitle() {
        // The label serves as both title and source.
        return mNativeAdObj.getLabel();
    }

    @Override
    public String getDescription() {

        return null;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getLabel();
    }

    @Override
    public String getIconUrl() {
        // The same image is used as the icon and as the only entry in the image list.
        return mNativeAdObj.getImage();
    }

    @Override
    public List<String> getImageUrlList() {
        // Returns a new list on each call, always with exactly one entry.
        List<String> images = new ArrayList<>();
        images.add(mNativeAdObj.getImage());
        return images;
    }

    @Override
    public String getBtnText() {
        return null;
    }

    @Override
    public int getAdTag() {
        return 0;
    }

    @Override
    public boolean isIsApp() {
        return false;
    }

    @Override
    public String getSourceType() {
        // A fixed, decoded source-type string, the same for every instance.
        return StringDecoder.decode("ABAoAwFH");
    }

    @Override
    public View getAdvancedView() {
        return null;
    }
}
