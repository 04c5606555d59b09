/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 * An entity here is one share as the platform received it.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMImage;

public class SocializeEntity {
    public final SHARE_MEDIA platform;
    /** The app id of the platform's handler the share went through. */
    public final String appId;
    public final String title;
    public final String content;
    public final String targetUrl;
    public final UMImage image;

    public SocializeEntity(SHARE_MEDIA platform, String appId, String title, String content, String targetUrl, UMImage image) {
        this.platform = platform;
        this.appId = appId;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.image = image;
    }
}
