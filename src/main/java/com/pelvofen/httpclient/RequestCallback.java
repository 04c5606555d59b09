package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What a request reports to its task. One name for each slot, the one most tasks already use:
 * <ul>
 * <li>{@link #showLoading()}: the request starts;</li>
 * <li>{@link #parseResponse(JSONObject)}: turns the reply's {@code return_params} into the task's
 * data, off the main thread; an {@link AppPaserException} fails the request;</li>
 * <li>{@link #handleMessage(Message)}: the request ended, {@code what} 200 on success, else the
 * server's code (or -1 when the server could not be reached) with the message in {@code obj};</li>
 * <li>{@link #onResult(Object)}: the parsed data, after a successful handleMessage;</li>
 * <li>{@link #getStartPage()}: a string id toasted after a success, 0 for none;</li>
 * <li>{@link #getMaxCount()}: -1 by default.</li>
 * </ul>
 */
public interface RequestCallback<T> {

	void showLoading();

	void handleMessage(Message message);

	/**
	 * This is called on a background thread, so it must not touch views. Everything the UI needs
	 * goes in the returned value.
	 */
	T parseResponse(JSONObject response) throws AppPaserException;

	void onResult(T data);

	/**
	 * This is a string resource id, not text. 0 means no toast.
	 */
	int getStartPage();

	int getMaxCount();
}
