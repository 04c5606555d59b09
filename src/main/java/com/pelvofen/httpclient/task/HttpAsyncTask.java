package com.pelvofen.httpclient.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;

import java.lang.ref.WeakReference;

/**
 * Runs one request: fetches and parses the reply and the callback's data off the main thread, then
 * reports on the main thread, unless the context is gone. Success is what=200 with the data in
 * obj; a failure carries the server's code (-1 when the server could not be reached or read) and
 * its message, which is toasted.
 */
public class HttpAsyncTask<T extends AppHttpResultInterface, V> extends AsyncTask<Void, Void, Message> {

	public static final int SUCCESS = 200;

	private final AppRequestHttpInterface<T, V> request;
	/**
	 * Held weakly so a finished activity can be collected while the request runs; onPostExecute
	 * then drops the result.
	 */
	private final WeakReference<Context> contextRef;

	public HttpAsyncTask(AppRequestHttpInterface<T, V> request, WeakReference<Context> contextRef) {
		this.request = request;
		this.contextRef = contextRef;
	}

	@Override
	protected Message doInBackground(Void... params) {
		Message message = Message.obtain();
		try {
			T result = request.parseResult(request.fetchResult());
			// Only return_code 0 is success. parseResponse then runs here, off the main thread.
			if (result.getCode() == 0) {
				message.what = SUCCESS;
				message.obj = request.getCallback().parseResponse(result.getData());
			} else {
				message.what = result.getCode();
				message.obj = result.getMessage();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Network, reply and parseResponse failures all report -1 with the exception's
			// message. When that message is null, no toast is shown.
			message.what = -1;
			message.obj = e.getMessage();
		}
		return message;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(Message message) {
		Context context = contextRef.get();
		// If the task is cancelled or the context is gone, nothing is reported, not even
		// onMessage.
		if (context == null || isCancelled()) {
			return;
		}
		request.onMessage(message);
		RequestCallback<V> callback = request.getCallback();
		if (message.what == SUCCESS) {
			// On success, obj holds what parseResponse returned.
			request.onSuccess((V) message.obj);
			// A start page of 0 means no success toast.
			if (callback.getStartPage() != 0) {
				request.showToast(AppRequestHttpInterface.STYLE_NORMAL, context.getString(callback.getStartPage()));
			}
		} else if (message.obj != null) {
			request.showErrorToast(AppRequestHttpInterface.STYLE_ERROR, String.valueOf(message.obj));
		}
	}
}
