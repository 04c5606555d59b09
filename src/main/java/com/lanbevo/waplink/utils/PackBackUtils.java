/*
 * Reports a result code to the page by calling the wxPayCallbackName JavaScript callback with a
 * JSON object whose R is always 200 and whose code is the given value.
 */
package com.lanbevo.waplink.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述    : 打包节点回调
 */
public class PackBackUtils {
	WebJSUtils webJs;
	
	public PackBackUtils(WebJSUtils webJs){
		this.webJs = webJs;
	}
	
	/**
	 * 回传结果码
	 */
	public void sendCode(int code){
		try {
			JSONObject join =new JSONObject();
			join.put("R", 200);
			join.put("code", code);
			webJs.callJavascript(WebJSUtils.wxPayCallbackName, join);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
