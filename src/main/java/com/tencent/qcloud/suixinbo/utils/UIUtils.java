package com.tencent.qcloud.suixinbo.utils;

import android.content.Context;

/**
 * Screen measures for the live video's dialogs.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        // The width is in pixels and follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
