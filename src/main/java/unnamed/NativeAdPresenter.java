/*
 * Adapts a Baidu NativeResponse to the SDK's NativeAd. The getters read the response, and
 * doRegister forwards Baidu's exposure and click events to notifyAdShow and notifyAdClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.Collections;

/** A Baidu feed ad as the NativeAd that screens render. */
public class NativeAdPresenter extends NativeAd<NativeResponse> {

    public NativeAdPresenter(Context context, NativeResponse response, IAdListener listener) {
        super(response, listener);
        // The list holds the response's single image URL, or is null when the response has none.
        mImageUrlList = response.getImageUrl() == null ? null : Collections.singletonList(response.getImageUrl());
    }

    @Override
    public void doRegister(ViewGroup container, View clickView) {
        // Only clickView is registered as clickable, and the empty list registers no creative
        // views. Exposure is reported as an ad show and a click as an ad click.
        mNativeAdObj.registerViewForInteraction(container, Collections.singletonList(clickView), Collections.emptyList(),
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        notifyAdShow();
                    }

                    @Override
                    public void onAdClick() {
                        notifyAdClick();
                    }
                });
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public String getSourceType() {
        // This ad reports no source type.
        return null;
    }
}
