/*
 * Sends a WeChat pay request built from a WXPayModel through the WeChat SDK. If WeChat is missing,
 * it reports code 1 through WebJSUtils' static PackBackUtils, shows a toast and returns false;
 * otherwise it registers the app id and returns the result of sendReq.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;
import android.widget.Toast;

import com.lanbevo.waplink.R;
import com.lanbevo.lanrelor.rubikpay.model.WXPayModel;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class  WeixinUtils {
    /**
     * 发起微信支付请求
     */
    public static boolean sendWeixinPayRequest(Context context, WXPayModel weixinResModel) {
        boolean flag = true;
        // 微信信息
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, weixinResModel.appId);
        if (!msgApi.isWXAppInstalled()) {
            // Needs a WebJSUtils to have been constructed first, since getPackBackUtils returns
            // null before that.
            WebJSUtils.getPackBackUtils().sendCode(1);
            Toast.makeText(context, R.string.note_weixin_installed, Toast.LENGTH_LONG).show();
            flag = false;
            return flag;
        }
        msgApi.registerApp(weixinResModel.appId);

        final PayReq req = new PayReq();
        req.appId = weixinResModel.appId;
        req.partnerId = weixinResModel.partnerId;
        req.prepayId = weixinResModel.prepayId;
        req.nonceStr = weixinResModel.nonceStr;
        req.timeStamp = weixinResModel.timeStamp;
        req.packageValue = weixinResModel.packageValue;
        req.sign = weixinResModel.sign;
        // true only means the SDK handed the request to WeChat; the payment outcome arrives
        // separately.
        flag = msgApi.sendReq(req);
        return flag;
    }
}
