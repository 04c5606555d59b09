/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 * A platform set up with its app id and key: i() = addToSocialSDK.
 */
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
    private final String appId;

    /** The key stays with the platform's SDK; the share keeps the app id it went through. */
    protected UMSsoHandler(String appId) {
        this.appId = appId;
    }

    public abstract SHARE_MEDIA getPlatform();

    public String getAppId() {
        return appId;
    }

    public void i() {
        new SocializeConfig().a(this);
    }
}
