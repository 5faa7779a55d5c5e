/** Stand-in for the GDT ad network SDK (template reward video); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.rewardvideo2;

import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public class ExpressRewardVideoAD {
    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }
}
