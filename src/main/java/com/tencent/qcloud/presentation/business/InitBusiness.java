package com.tencent.qcloud.presentation.business;

import android.content.Context;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.qcloud.timchat.IMContextControl;

/**
 * Starts the IM SDK with the given log level (a TIMLogLevel ordinal).
 */
public final class InitBusiness {

    private InitBusiness() {
    }

    public static void start(Context context, int logLevel) {
        // Set first, so the chat's context exists before the SDK starts.
        IMContextControl.init(context);
        // logLevel must be a valid TIMLogLevel ordinal, or values() throws
        // ArrayIndexOutOfBoundsException.
        TIMManager.getInstance().setLogLevel(TIMLogLevel.values()[logLevel]);
        TIMManager.getInstance().init(context);
    }
}
