package com.tencent.qcloud.suixinbo.avcontrollers;

import com.tencent.av.sdk.AVContext;

/**
 * Holds the AV SDK's context of the user logged in on this phone.
 */
public class QavsdkControl {
    private static final QavsdkControl INSTANCE = new QavsdkControl();

    private AVContext avContext;

    public static QavsdkControl getInstance() {
        return INSTANCE;
    }

    public void startContext(String identifier) {
        // Replaces any earlier context. getAVContext returns null until this has run.
        avContext = AVContext.start(identifier);
    }

    public AVContext getAVContext() {
        return avContext;
    }
}
