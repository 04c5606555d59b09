/*
 * Contract for a request generic in a parsed result T and a delivered value V: it builds JSON
 * parameters, fetches a raw string through an HttpClient, parses it into T, and reports through
 * onSuccess, onMessage and toast methods.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

public interface AppRequestHttpInterface<T extends AppHttpResultInterface, V>{

	/**
	 * Codes for the style argument of the toast methods below.
	 */
	public static final int STYLE_NORMAL = 1;
	public static final int STYLE_ERROR = 2;
	public static final int STYLE_WARNING = 3;
	
	
	JSONObject buildParams();
	
	boolean isAutoRequest();
	
	HttpClient getClient();
	
	String getContextValue();
	
	String fetchResult() throws AppHttpException;
	
	T parseResult(String result) throws AppPaserException;
	
	RequestCallback<V> getCallback();
	
	void onMessage(Message msg);
	
	void onSuccess(V data);

	void request();
	
	void cancel();
	
	void showToast(int style, String message);
	
	void showErrorToast(int style, String message);
	
	void showWarningToast(int style, String message);
}
