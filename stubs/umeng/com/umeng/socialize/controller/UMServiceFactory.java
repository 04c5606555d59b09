/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 *   a(String descriptor) = getUMSocialService: one service a descriptor.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

import java.util.HashMap;
import java.util.Map;

public final class UMServiceFactory {
    private static final Map<String, UMSocialService> SERVICES = new HashMap<>();

    private UMServiceFactory() {
    }

    public static synchronized UMSocialService a(String descriptor) {
        UMSocialService service = SERVICES.get(descriptor);
        if (service == null) {
            service = new UMSocialService();
            SERVICES.put(descriptor, service);
        }
        return service;
    }

    /** Forgets the services, the platforms set up and what was shared. */
    public static synchronized void reset() {
        SERVICES.clear();
        SocializeConfig.reset();
        UMSocialService.sent.clear();
    }
}
