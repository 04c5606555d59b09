package com.tencent.qcloud.timchat;

import android.content.Context;

/**
 * The application context for the chat's messages and notices (set when the IM SDK starts).
 */
public final class IMContextControl {
    private static Context context;

    private IMContextControl() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than an activity. getContext returns null before
        // init.
        IMContextControl.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
