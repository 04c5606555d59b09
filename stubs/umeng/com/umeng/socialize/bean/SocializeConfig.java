/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 * The config holds the platforms set up (their SSO handlers), for every service:
 *   a(UMSsoHandler) = setSsoHandler.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.EnumMap;
import java.util.Map;

public class SocializeConfig {
    static final Map<SHARE_MEDIA, UMSsoHandler> HANDLERS = new EnumMap<>(SHARE_MEDIA.class);

    public void a(UMSsoHandler handler) {
        HANDLERS.put(handler.getPlatform(), handler);
    }

    public UMSsoHandler getSsoHandler(SHARE_MEDIA platform) {
        return HANDLERS.get(platform);
    }

    public static void reset() {
        HANDLERS.clear();
    }
}
