/** Stand-in for the GDT ad network SDK (native ad events); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADStatusChanged();

    void onADError(AdError error);

    void onADClicked();
}
