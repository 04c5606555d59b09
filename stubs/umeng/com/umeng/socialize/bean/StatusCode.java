/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 */
package com.umeng.socialize.bean;

public final class StatusCode {
    public static final int ST_CODE_SUCCESSED = 200;
    /** The platform was not set up with its app id and key (no SSO handler added). */
    public static final int ST_CODE_SDK_NO_OAUTH = -101;

    private StatusCode() {
    }
}
