/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which can't be had here: WeChat's answer to a
 * request, with WeChat's error codes.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
