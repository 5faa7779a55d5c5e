/*
 * Its one method returns the WeChat sign-in result, which carries only the user id.
 */
package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

/** The signed-in user. */
public interface IUserService {

    WxUserLoginResult getWxUserInfo();
}
