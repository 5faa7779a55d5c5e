/** Stand-in for the CSJ ad network SDK (ad request slot); not the real ad service, see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String value) {
            codeId = value;
            return this;
        }

        /**
         * These setters store nothing, so the slot keeps only the code id, unlike the real SDK,
         * which keeps each setting.
         */
        public Builder setSupportDeepLink(boolean value) {
            return this;
        }

        public Builder setAdCount(int value) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int value) {
            return this;
        }

        public Builder setNativeAdType(int value) {
            return this;
        }

        public Builder setUserID(String value) {
            return this;
        }

        public Builder setMediaExtra(String value) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
