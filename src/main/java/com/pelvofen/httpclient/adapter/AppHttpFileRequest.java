/*
 * Upload request that collects files and JSON parameters for one named API. buildParams checks
 * that a client and apiName exist, adds a file_count entry when files are present and lets the
 * client wrap everything with the context value. fetchResult builds those parameters under
 * HttpClient.LOCK, then uploads them with the files; the reply is parsed into an AppHttpResult.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpFileRequest<V> extends AbsAppHttpRequest {
	private ArrayList<File> files;
	private String apiName;
	private JSONObject params;

	public AppHttpFileRequest(Activity activity, RequestCallback requestCallback) {
		super(activity, requestCallback);
		files = new ArrayList<File>();
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	/**
	 * Creates params on first use; a JSONException, such as from a NaN number, is printed and the
	 * key is left out.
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

	public void addFile(File file) {
		files.add(file);
	}

	public void clearFiles() {
		files = new ArrayList<File>();
	}

	/**
	 * Only the upper bound is checked: with two files, index 2 returns false, while a negative
	 * index reaches ArrayList.remove, which throws IndexOutOfBoundsException.
	 */
	public boolean removeFileAt(int index) {
		if (index < files.size()) {
			return files.remove(index) != null;
		}
		return false;
	}

	public boolean removeFile(File f) {
		// Removes the first entry equal to f; File equality compares paths.
		return f == null ? false : files.remove(f);
	}

	@Override
	public JSONObject buildParams() {
		HttpClient client = getClient();
		String apiName = this.apiName;
		if (client == null || apiName  == null) {
			throw new NullPointerException("client or apiName is null");
		}
		if (params == null) {
			params = new JSONObject();
		}
		// params is the same object across calls, so a file_count put here stays in it for later
		// builds.
		if (files != null && !files.isEmpty()) {
			try {
				params.put("file_count", files.size());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return client.buildRequest(apiName, params, getContextValue());
	}

	@Override
	public boolean isAutoRequest() {
		return true;
	}

	@Override
	public String fetchResult() throws AppHttpException {
		HttpClient client = getClient();
		String params;
		// Only building holds the shared lock; the upload itself runs outside it.
		synchronized (HttpClient.LOCK) {
			params = buildParams().toString();
		}
		return client.upload(params, files);
	}

	@Override
	public AppHttpResultInterface parseResult(String result) throws AppPaserException {
		return parseHttpResult(result);
	}

	public AppHttpResult parseHttpResult(String result) throws AppPaserException {
		return new AppHttpResult(result);
	}

}
