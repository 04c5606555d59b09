/*
 * Stand-in for the WeChat app and SDK (com.tencent.mm.sdk), which can't be had here. It is a
 * billing stand-in: WeChat "is installed" and answers a payment request the way WeChat does, by
 * opening the app's <package>.wxapi.WXPayEntryActivity with its answer in the intent, and that
 * answer is "not paid" (the user cancelled) unless a test's own call sets payAnswer. Nothing is
 * sent anywhere.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.HashSet;
import java.util.Set;

public final class WeChatApp {

    /** Whether WeChat is on the phone. */
    public static boolean installed = true;
    /** The errCode WeChat answers a payment with: not paid unless a test sets ERR_OK. */
    public static int payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;
    /** The app ids registered with WeChat. */
    static final Set<String> registered = new HashSet<>();

    private static final String COMMAND = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String EXT_DATA = "_wxapi_payresp_extdata";

    private WeChatApp() {
    }

    /** Back to the state of a phone with WeChat installed and a user who does not pay. */
    public static void reset() {
        installed = true;
        payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;
        registered.clear();
    }

    static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean registerApp(String appId) {
            if (!installed || appId == null || appId.isEmpty()) return false;
            registered.add(appId);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!installed || !(req instanceof PayReq)) return false;
            PayReq pay = (PayReq) req;
            if (!registered.contains(pay.appId) || !pay.checkArgs()) return false;
            // WeChat shows the payment, then brings the app's pay entry screen up with the answer.
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(COMMAND, PayReq.COMMAND_PAY_BY_WX)
                    .putExtra(ERR_CODE, payAnswer)
                    .putExtra(PREPAY_ID, pay.prepayId)
                    .putExtra(EXT_DATA, pay.extData);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(COMMAND, 0) != PayReq.COMMAND_PAY_BY_WX) return false;
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.prepayId = intent.getStringExtra(PREPAY_ID);
            resp.extData = intent.getStringExtra(EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
