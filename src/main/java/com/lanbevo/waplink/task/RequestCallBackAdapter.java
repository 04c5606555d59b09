/*
 * Base request callback that keeps the owning object and, optionally, an activity. It forwards
 * loading-show calls and progress messages to the owner only when the owner implements
 * OnLoadingDialogListener. The default start page is 0 and the default max count is -1.
 */
package com.lanbevo.waplink.task;

import android.app.Activity;
import android.os.Message;

import com.lanbevo.waplink.a.OnLoadingDialogListener;
import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

	protected Activity activity;
	protected Object owner;

	public RequestCallBackAdapter(Activity activity) {
		this(activity, activity);
	}

	public RequestCallBackAdapter(Activity activity, Object owner) {
		this.activity = activity;
		this.owner = owner;
	}
	
	/**
	 * Leaves activity null; only owner is set.
	 */
	public RequestCallBackAdapter(Object owner) {
		this.owner=owner;
	}

	public int getStartPage() {
		return 0;
	}

	public void showLoading() {
		if (owner instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) owner).onLoadingShow();
		}
	}
	
	@Override
	public int getMaxCount() {
		return -1;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) owner).onLoadingMessage(msg);
		}
	}
	
	/**
	 * The cast is unchecked, so a wrong target type fails at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getOwner() {
		return (V) owner;
	}

}
