/** Stand-in for the GDT ad network SDK (splash listener); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADPresent();

    void onADTick(long millisLeft);

    void onADExposure();

    void onADLoaded(long expireTime);

    void onNoAD(AdError error);
}
