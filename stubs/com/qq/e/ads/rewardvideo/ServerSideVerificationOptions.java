/** Stand-in for the GDT ad network SDK (server-side reward check options); not the real ad service, see GDTAdSdk. */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public final String userId;
    public final String customData;

    private ServerSideVerificationOptions(Builder builder) {
        userId = builder.userId;
        customData = builder.customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String value) {
            userId = value;
            return this;
        }

        public Builder setCustomData(String value) {
            customData = value;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
