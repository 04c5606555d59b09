package com.lanbevo.lanrelor.rubikpay.utils;

/**
 * Told when a payment ends: 0 paid, 1 not finished (WeChat missing, or Alipay still confirming),
 * -1 failed or, for WeChat, its own errCode.
 */
public interface PayFinishCallBack {
    /**
     * payResultCode is 0, 1, -1 or a WeChat errCode, as listed above.
     */
    void onPayFinish(int payResultCode);
}
