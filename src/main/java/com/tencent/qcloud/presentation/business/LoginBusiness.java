package com.tencent.qcloud.presentation.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * Logs the user in to the IM service with the signature the hospital's page hands over.
 */
public final class LoginBusiness {

    private LoginBusiness() {
    }

    public static void loginIm(String identifier, String userSig, TIMCallBack callBack) {
        // Success or failure arrives only through callBack; this method returns nothing.
        TIMManager.getInstance().login(identifier, userSig, callBack);
    }
}
