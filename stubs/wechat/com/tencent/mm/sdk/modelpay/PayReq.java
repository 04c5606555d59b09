/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which can't be had here: a payment request.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public static final int COMMAND_PAY_BY_WX = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return COMMAND_PAY_BY_WX;
    }

    /** What WeChat checks before it shows the payment: every field of the order is there. */
    public boolean checkArgs() {
        for (String field : new String[]{appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign}) {
            if (field == null || field.isEmpty()) return false;
        }
        return true;
    }
}
