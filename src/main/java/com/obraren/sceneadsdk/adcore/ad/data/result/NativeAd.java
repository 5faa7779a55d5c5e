package com.obraren.sceneadsdk.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.List;

/**
 * A loaded self-render ad: the screen reads its texts and images and registers its own views, and the ad reports
 * its impression and clicks to the position's listener.
 *
 * @param <T> the network's own ad object
 */
public abstract class NativeAd<T> {

    public T mNativeAdObj;
    public List<String> mImageUrlList;
    public IAdListener mAdListener;
    private boolean showNotified;

    public NativeAd(T nativeAdObj, @Nullable IAdListener adListener) {
        this.mNativeAdObj = nativeAdObj;
        this.mAdListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.mAdListener = adListener;
    }

    /** Binds the ad to the screen's container and the view that is clicked. */
    public void registerView(ViewGroup container, View clickView) {
        doRegister(container, clickView);
    }

    public void registerView(ViewGroup container, List<View> clickViews) {
        doRegister(container, clickViews);
    }

    public abstract void doRegister(@NonNull ViewGroup container, @NonNull View clickView);

    /** Several clickable views: the network binds the first unless it can bind them all. */
    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if (!clickViews.isEmpty()) {
            doRegister(container, clickViews.get(0));
        }
    }

    public void unRegisterView() {
    }

    /** The ad was seen: told to the listener once. */
    public void notifyAdShow() {
        if (!showNotified && mAdListener != null) {
            showNotified = true;
            mAdListener.onAdShowed();
        }
    }

    public void notifyAdClick() {
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    /** The ad's button text, or null for the style's own. */
    public String getBtnText() {
        return null;
    }

    /** The network's "ad" mark shown beside the ad (a drawable resource, 0 for none). */
    public int getAdTag() {
        return 0;
    }

    /** Whether the ad is an app to download. */
    public boolean isIsApp() {
        return false;
    }

    public abstract String getSourceType();

    public String getSource() {
        return getSourceType();
    }

    /** A view of the network's own (video) to show instead of the image, or null. */
    public View getAdvancedView() {
        return null;
    }
}
