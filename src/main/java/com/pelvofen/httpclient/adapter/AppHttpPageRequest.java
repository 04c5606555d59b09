/*
 * Paged request for one named API. Each buildParams sends page_no and page_size and then advances
 * pageIndex, and parsePage stores the page count from the reply, so isLastPage can compare the
 * two. requestFirstPage resets both counters before calling request, and requestAll does the same
 * with the largest page size.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpPageRequest<V> extends AbsAppContextHttpRequest{
	private static final String TAG = "AppHttpPageRequest";
	private static final boolean DEBUG = HttpConstants.debugEnabled;
	
	private String apiName;
	private JSONObject params;
	private int pageSize = 20;
	/**
	 * One-based; after a build it holds the next page to request, not the one just sent.
	 */
	private int pageIndex = 1;
	/**
	 * Zero until a reply has been parsed, and reset to zero by requestFirstPage.
	 */
	private int pageCount;
	
	public int requestCount;

	public AppHttpPageRequest(Context context, RequestCallback requestCallback) {
		super(context, requestCallback);
	}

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
	
	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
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
		try {
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Incremented before the fetch: index 1 sends page_no 1 and leaves 2, even if the request
		// then fails.
		pageIndex++;
		return client.buildRequest(apiName, params, getContextValue());
	}

	@Override
	public boolean isAutoRequest() {
		return true;
	}

	// true once the page index has passed the page count reported by the server
	public boolean isLastPage() {
		// With pageCount 0 this is false only before any build; with pageCount 3, fetching page 3
		// leaves index 4, and 4 > 3 gives true.
		return pageCount == 0 ? pageIndex != 1 : pageIndex > pageCount;
	}

	public void requestAll() {
		// The size is not restored, so later page requests also use Integer.MAX_VALUE.
		pageSize = Integer.MAX_VALUE;
		requestFirstPage();
	}

	public void requestFirstPage() {
		// Resetting both makes isLastPage false and the next build send page_no 1.
		pageCount = 0;
		pageIndex = 1;
		request();
	}

	@Override
	public String fetchResult() throws AppHttpException {
		return getClient().request(buildParams().toString());
	}


	@Override
	public AppHttpResultInterface parseResult(String result) throws AppPaserException {
		return parsePage(result);
	}

	public AppHttpResult parsePage(String result) throws AppPaserException {
		AppHttpResult t = new AppHttpResult(result);
		// Overwritten on every parse, so the latest reply decides isLastPage.
		pageCount = t.getPageCount();
		if (DEBUG) {
			Log.d(TAG, "pageCount: " + pageCount);
			Log.d(TAG, "pageIndex: " + pageIndex);
		}
		return t;
	}
}
