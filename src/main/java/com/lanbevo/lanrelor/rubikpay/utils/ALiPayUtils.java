/*
 * Runs an Alipay SDK payment on a new thread and reports a three-way result code through a
 * callback. The worker thread prepares its own Looper and sends the raw result to a PayHandler
 * bound to it. The handler maps the result to 0, 1 or -1, then quits the loop so the thread ends.
 * The callback therefore runs on the worker thread, not the UI thread.
 */
package com.lanbevo.lanrelor.rubikpay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanbevo.lanrelor.rubikpay.model.ALiPayResult;

import java.util.HashMap;

public class ALiPayUtils {
	public static String GATEWAY_URL = "https://mapi.alipay.com/gateway.do";
	public static HashMap<String, String> pendingRequests = new HashMap<String, String>();

	public static Boolean removeGatewayRequest() {
		Boolean ret = false;

		for (String key : pendingRequests.keySet()) {
			if(key.contains(GATEWAY_URL)){
				pendingRequests.remove(key);
				ret = true;
				// Stopping right after the removal is needed, because advancing the keySet
				// iterator after the map has changed could throw ConcurrentModificationException.
				break;
			}
		}
		return ret;
	}

	/**
	 *
	 * @param activity 支付Activity
	 * @param url 交给 PayTask 的支付参数
	 * @param callback 完成回调接口
	 */
	public static void pay(final Activity activity, final String url, final PayFinishCallBack callback) {

		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				String result = alipay.pay(url, true);

				Message msg = new Message();
				msg.what = MSG_PAY_RESULT;
				msg.obj = result;

				// prepare must come before PayHandler is created, because its no-argument Handler
				// constructor binds to the current thread's Looper. loop then blocks until
				// handleMessage quits it.
				Looper.prepare();
				new PayHandler(callback).sendMessage(msg);
				Looper.loop();
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	public static final int MSG_PAY_RESULT = 1000;

	static class PayHandler extends Handler {
		public PayFinishCallBack callback;

		public PayHandler(PayFinishCallBack callback) {
			super();
			this.callback = callback;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PAY_RESULT: {
				ALiPayResult result = new ALiPayResult((String) msg.obj);
				String resultStatus = result.getResultStatus();

				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					callback.onPayFinish(0);
				} else {
					// Only "9000" gives 0 and "8000" gives 1. Any other status, including a
					// missing one, gives -1.
					if (TextUtils.equals(resultStatus, "8000")) {
						callback.onPayFinish(1);
					} else {
						callback.onPayFinish(-1);
					}
				}

				// The result has been delivered; end this worker thread's message loop.
				Looper.myLooper().quit();
			}
				break;
			default:
				break;
			}
		}
	}
}
