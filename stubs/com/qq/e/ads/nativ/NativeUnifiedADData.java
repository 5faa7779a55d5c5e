/** Stand-in for the GDT ad network SDK (self-render ad data); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    int getECPM();

    String getECPMLevel();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);

    void destroy();

    void resume();

    AppMiitInfo getAppMiitInfo();

    int getAdPatternType();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    String getTitle();

    String getDesc();

    String getIconUrl();

    List<String> getImgList();

    String getImgUrl();

    boolean isAppAd();

    /** The app facts of an app ad. */
    interface AppMiitInfo {
        String getAppName();

        String getAuthorName();

        String getVersionName();

        String getPrivacyAgreement();

        String getPermissionsUrl();
    }
}
