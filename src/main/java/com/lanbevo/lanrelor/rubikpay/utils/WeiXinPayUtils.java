/*
 * Starts a WeChat payment from a WXPayModel. It creates and registers the SDK API for the model's
 * app id, copies the model into a PayReq and sends it. The callback and app id are kept in public
 * static fields, and only the not-installed case calls the callback here.
 */
package com.lanbevo.lanrelor.rubikpay.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lanbevo.lanrelor.rubikpay.model.WXPayModel;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeiXinPayUtils {
	public static String appId;
	private static IWXAPI api;
	public static PayFinishCallBack callback;

	public static void pay(Activity activity, WXPayModel wxPayModel,
			PayFinishCallBack callback) {
		WeiXinPayUtils.callback = callback;
		WeiXinPayUtils.api = WXAPIFactory.createWXAPI(activity,
				wxPayModel.appId);

		// Without the WeChat app installed, a toast asks the user to install it and the callback
		// gets 1 at once; appId is left unchanged.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT)
					.show();
			WeiXinPayUtils.callback.onPayFinish(1);
			return;
		}

		api.registerApp(wxPayModel.appId);
		WeiXinPayUtils.appId = wxPayModel.appId;
		PayReq req = new PayReq();
		req.appId = wxPayModel.appId;
		req.partnerId = wxPayModel.partnerId;
		req.prepayId = wxPayModel.prepayId;
		req.nonceStr = wxPayModel.nonceStr;
		req.timeStamp = wxPayModel.timeStamp;
		req.packageValue = wxPayModel.packageValue;
		req.sign = wxPayModel.sign;
		req.extData = "app data";
		
		api.sendReq(req);
	}
}
