/** Stand-in for the GDT ad network SDK (template reward video listener); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.rewardvideo2;

public interface ExpressRewardVideoAdListener {
}
