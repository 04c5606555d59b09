/*
 * Collects one api call's name and params, turns them into the request JSON through the client
 * together with the value getContextValue returns, posts it, and wraps the reply string in an
 * AppHttpResult for the caller to check.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single request: the api name and its params.
 */
public class AppHttpRequest<V> extends AbsAppHttpRequest {
	private String apiName;
	private JSONObject params;

	public AppHttpRequest(Activity activity, RequestCallback requestCallback) {
		super(activity, requestCallback);
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	/**
	 * Creates params on first use; a JSONException from put is only printed, and that pair is left
	 * out rather than failing the request.
	 */
	public void addParam(String key, Object value) {
		if (params == null) {
			params = new JSONObject();
		}
		try {
			params.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public JSONObject buildParams() {
		HttpClient client = getClient();
		// setApiName has to be called first, or building the request throws here.
		if (client == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}
		// A call with no params still sends an empty object.
		if (params == null) {
			params = new JSONObject();
		}
		return client.buildRequest(apiName, params, getContextValue());
	}

	@Override
	public boolean isAutoRequest() {
		return true;
	}

	@Override
	public String fetchResult() throws AppHttpException {
		// Builds the JSON, sends it as text and returns the raw reply; network failures and
		// non-200 replies come out as AppHttpException.
		return getClient().request(buildParams().toString());
	}

	@Override
	public AppHttpResultInterface parseResult(String result) throws AppPaserException {
		return new AppHttpResult(result);
	}
}
