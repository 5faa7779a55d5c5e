/** Stand-in for the Baidu ad network SDK (feed request parameters); not the real service, see BaiduNativeManager. */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.policy;
    }

    public static class Builder {
        private int policy;

        public Builder downloadAppConfirmPolicy(int value) {
            policy = value;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
