/*
 * Holds the fields of a WeChat payment order read from a JSON object; WeiXinPayUtils copies them
 * one for one into the SDK's PayReq.
 */
package com.lanbevo.lanrelor.rubikpay.model;

import org.json.JSONObject;

public class WXPayModel{

	/**
	 * prepayid：预支付交易会话ID
	 timestamp: 时间戳。
	 appid: 应用APPID
	 package: 扩展字段
	 noncestr: 随机字符串
	 partnerid：商户号
	 */
	public String prepayId;
	public String timeStamp;
	public String appId;
	public String packageValue;
	public String nonceStr;
	public String partnerId;
	public String sign;

	/**
	 * optString does not throw on a missing key, so an incomplete JSON object still builds a
	 * model.
	 */
	public WXPayModel(JSONObject jsonObj) {
		this.prepayId = jsonObj.optString("prepayid");
		this.timeStamp = jsonObj.optString("timestamp");
		this.appId = jsonObj.optString("appid");
		this.packageValue = jsonObj.optString("package");;
		this.nonceStr = jsonObj.optString("noncestr");;
		this.partnerId = jsonObj.optString("partnerid");;
		this.sign = jsonObj.optString("sign");;
		
	}
}
