/*
 * Reads a reply string once into a JSONObject and answers each field lookup from it with
 * org.json's opt defaults, so a missing field gives 0 or an empty string instead of an error.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: {@code return_code} (0 is success), {@code return_msg}, {@code page_count} and
 * the data in {@code return_params}.
 */
public class AppHttpResult implements AppHttpResultInterface {

	private final JSONObject reply;

	public AppHttpResult(String result) throws AppPaserException {
		try {
			reply = new JSONObject(result);
		} catch (JSONException | NullPointerException e) {
			throw new AppPaserException("bad reply: " + result, e);
		}
	}

	@Override
	public int getCode() {
		// A missing return_code gives -1, so a reply without one is never taken as success.
		return reply.optInt("return_code", -1);
	}

	@Override
	public String getMessage() {
		return reply.optString("return_msg");
	}

	@Override
	public JSONObject getData() {
		JSONObject data = reply.optJSONObject("return_params");
		// An empty object stands in for a missing return_params, so the caller never gets null
		// here.
		return data == null ? new JSONObject() : data;
	}

	@Override
	public int getSubCode() {
		return reply.optInt("sub_code");
	}

	@Override
	public String getErrorMsg() {
		return reply.optString("error_msg");
	}

	@Override
	public int getPageCount() {
		return reply.optInt("page_count");
	}
}
