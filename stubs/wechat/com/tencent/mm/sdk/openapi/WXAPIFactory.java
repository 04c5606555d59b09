/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which can't be had here.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /** The app id is registered later with registerApp. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChatApp.Api(context);
    }
}
