/** Stand-in for the CSJ ad network SDK (draw feed ad); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTDrawFeedAd extends TTNativeAd {
    void setCanInterruptVideoPlay(boolean value);

    void setActivityForDownloadApp(Activity activity);
}
