/** Stand-in for the CSJ ad network SDK (feed ad); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
