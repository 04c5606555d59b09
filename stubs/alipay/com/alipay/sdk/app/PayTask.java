/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which can't be had here. It is a billing
 * stand-in: pay() answers the way Alipay does, with a result string
 * resultStatus={..};memo={..};result={..}, and the answer is "not paid" (6001, the user cancelled)
 * unless a test's own call sets resultStatus. Nothing is sent anywhere.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The status Alipay answers with: 6001 (not paid) unless a test sets "9000" (paid). */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers the order; like the real one it must not be called on the main thread. */
    public String pay(String orderInfo, boolean showLoading) {
        String memo = "9000".equals(resultStatus) ? "" : "用户中途取消";
        String result = "9000".equals(resultStatus) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
