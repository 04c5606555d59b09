package com.pelvofen.httpclient.abs;

import android.app.Activity;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;

/**
 * A request started from an Activity.
 */
public abstract class AbsAppHttpRequest<T extends AppHttpResultInterface, V> extends AbsAppContextHttpRequest<T, V> {

	/**
	 * An activity that may close itself after a request.
	 */
	public interface OnActivityNeedCloseListener {
		/**
		 * Return true to let the activity close after a request.
		 */
		boolean needClose();
	}

	public AbsAppHttpRequest(Activity activity, RequestCallback<V> requestCallback) {
		super(activity, requestCallback);
	}
}
