/*
 * Uploads one file through the api.file.upload request and passes the returned path to whichever
 * screen owns the task. Call addFile before loadPage, because loadPage only sends the request
 * already built in the constructor. parseResponse reduces a reply to a path string, and onResult
 * sends that string to notifyUploadResult along with the stored fileKey. The paging and loading
 * callbacks do nothing here, so the task makes a single request and the owner gets no loading
 * notices.
 */
package com.lanbevo.waplink.task;

import android.app.Activity;
import android.os.Message;

import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.activity.WapLinkMainFragment;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileUpdateTask extends RequestCallBackAdapter implements ListPagerRequestListener {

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
	public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
		return parseRealPath(jsonObject);
	}

	private String fileKey;

	@Override
	public void onResult(Object data) {
		notifyUploadResult((String) data);
	}

	private AppHttpFileRequest<String> request;

	public FileUpdateTask(Activity activity, Object owner) {
		super(owner);
		request = new AppHttpFileRequest<String>(activity, this);
		request.setApiName("api.file.upload");
	}

	/**
	 * The key only labels the result for the owner, and a later call replaces it.
	 */
	public FileUpdateTask addFile(File file, String fileKey) {
		request.addFile(file);
		request.addParam("file_count", 1);
		this.fileKey = fileKey;
		return this;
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

	public void notifyUploadResult(String data) {
		// An owner of any other type gets nothing.
		if (getOwner() instanceof WapLinkMainActivity) {
			((WapLinkMainActivity) getOwner()).sendImageToJs(data, fileKey);
		} else if (getOwner() instanceof WapLinkMainFragment) {
			((WapLinkMainFragment) getOwner()).sendImageResult(data, fileKey);
		}
	}

	public String parseRealPath(JSONObject jsonObj) throws AppPaserException {
		// Reads the first entry of "fail_info_list"; if that array is absent or empty, returns
		// null.
		JSONArray list = jsonObj.optJSONArray("fail_info_list");
		JSONObject first = list == null ? null : list.optJSONObject(0);
		// An entry without real_path yields an empty string, not null.
		return first == null ? null : first.optString("real_path");
	}

}
