/*
 * Base request that keeps its Context only weakly and forwards results to a RequestCallback.
 * request shows loading, cancels any running HttpAsyncTask and starts a new one on
 * AppAsyncTask.DEFAULT_EXECUTOR, passing itself and the weak reference. The client and context
 * value come from the AbsHttpContext singleton, so all requests share them. Toast methods act only
 * while the Context is still reachable, creating a DefaultContextToast lazily.
 */
package com.pelvofen.httpclient.abs;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.ReuqestContextToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.toast.DefaultContextToast;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

public abstract class AbsAppContextHttpRequest<T extends AppHttpResultInterface, V> implements AppRequestHttpInterface<T, V> {
	private static final String TAG = "AbsAppHttpRequest";
	private static final boolean DEBUG = HttpConstants.debugEnabled;
	
	
	private HttpAsyncTask<T, V> asyncTask;
	private RequestCallback<V> callback;
	/**
	 * Does not keep the Context from being collected; hasContext checks it before each toast.
	 */
	protected WeakReference<Context> contextRef;
	
	private ReuqestContextToast toast;
	/**
	 * Used by showErrorToast, while toast serves showToast.
	 */
	private ReuqestContextToast warningToast;
	

	/**
	 * A null context leaves the reference empty, so the toast methods then do nothing.
	 */
	public AbsAppContextHttpRequest(Context context, RequestCallback<V> requestCallback) {
		contextRef = new WeakReference<Context>(context);
		callback = requestCallback;
	}
	
	@Override
	public HttpClient getClient() {
		return AbsHttpContext.getInstance().getClient();
	}

	@Override
	public String getContextValue() {
		return AbsHttpContext.getInstance().getContextValue();
	}
	
	public WeakReference<Context> getContextRef() {
		return contextRef;
	}

	/**
	 * Must not be null, since hasContext dereferences it.
	 */
	public void setContextRef(WeakReference<Context> contextRef) {
		this.contextRef = contextRef;
	}

	@Override
	public RequestCallback<V> getCallback() {
		return callback;
	}

	public void setCallback(RequestCallback<V> callback) {
		this.callback = callback;
	}

	@Override
	public void request() {
		if (DEBUG)
			Log.d(TAG, "start request");
		// Checked before isAutoRequest, so a null callback throws even when no task would start.
		if (callback == null) 
			throw new NullPointerException("requestCallback is null");
		
		// When this returns false, nothing happens, not even showLoading.
		if (isAutoRequest()) {
			callback.showLoading();
			// Cancelling first leaves only the newest task live; true lets a running task be
			// interrupted.
			if (asyncTask != null && !asyncTask.isCancelled()) {
				if (DEBUG)
					Log.d(TAG, "cancel task");
				asyncTask.cancel(true);
			}
			if (DEBUG)
				Log.d(TAG, "new task");
			// A new task each time, because an AsyncTask instance can run only once.
			asyncTask = new HttpAsyncTask<T,V>(this, contextRef);
			asyncTask.executeOnExecutor(AppAsyncTask.DEFAULT_EXECUTOR, new Void[]{});
		}
	}
	
	@Override
	public void cancel() {
		// The finished or cancelled task is kept; request checks isCancelled before cancelling it
		// again.
		if (asyncTask != null)
			asyncTask.cancel(true);
	}
	
	private boolean hasContext() {
		return contextRef.get() != null;
	}
	
	@Override
	public void showErrorToast(int style, String content) {
		if (hasContext()) {
			if (warningToast == null) {
				warningToast = new DefaultContextToast();
			}
			warningToast.showToast(contextRef.get(), style, content);
		}
	}

	@Override
	public void showToast(int style, String content) {
		if (hasContext()) {
			if (toast == null) {
				toast = new DefaultContextToast();
			}
			toast.showToast(contextRef.get(), style, content);
		}
	}

	@Override
	public void showWarningToast(int style, String content) {
		
	}

	@Override
	public void onMessage(Message msg) {
		callback.handleMessage(msg);
	}

	@Override
	public void onSuccess(V data) {
		callback.onResult(data);
	}
	
}
