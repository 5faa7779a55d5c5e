/** Stand-in for the Baidu ad network SDK (a loaded feed ad); not the real service, see BaiduNativeManager. */
package com.baidu.mobads.sdk.api;

public class NativeResponse {
    private final String image;

    NativeResponse(String image) {
        this.image = image;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getDesc() {
        return "A placeholder from the ad network stand-in";
    }

    public String getImageUrl() {
        return image;
    }

    public String getIconUrl() {
        return image;
    }

    public String getECPMLevel() {
        return "100";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
