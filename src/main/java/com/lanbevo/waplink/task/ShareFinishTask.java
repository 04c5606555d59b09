/*
 * Sends the api.share.add request and reduces the reply to its info string. Call setGhShare before
 * loadPage so that the is_gh_share parameter is part of the request. onResult passes the parsed
 * string to onShareSuccess, which does nothing here, so the result is used only if that method is
 * overridden. The loading and message callbacks are left empty, so the owner gets no loading
 * notices.
 */
package com.lanbevo.waplink.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

public class ShareFinishTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	@Override
	public void onResult(Object data) {
		onShareSuccess((String) data);
	}

	@Override
	public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
		return parseShareInfo(jsonObject);
	}

	private AppHttpFileRequest<String> request;

	public ShareFinishTask(Activity activity, Object owner) {
		super(owner);
		request = new AppHttpFileRequest<String>(activity, this);
		request.setApiName("api.share.add");
	}

	public ShareFinishTask setGhShare(String ghShare) {
		request.addParam("is_gh_share", ghShare);
		return this;
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void handleMessage(Message msg) {
	}

	@Override
	public int getMaxCount() {
		return 0;
	}

	@Override
	public void loadPage() {
		request.request();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void onShareSuccess(String data) {
	}

	public String parseShareInfo(JSONObject jsonObj) throws AppPaserException {
		// Returns an empty string when info is missing.
		return jsonObj.optString("info");
	}

}
