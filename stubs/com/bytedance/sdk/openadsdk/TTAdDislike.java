/** Stand-in for the CSJ ad network SDK (dislike dialog); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onCancel();

        default void onDislikeSelected(int position, String value) {
        }
    }
}
