package com.obraren.sceneadsdk.base.beans.wx;

/** The user that signed in with WeChat. */
public class WxUserLoginResult {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
