/** Stand-in for the CSJ ad network SDK (constants); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
