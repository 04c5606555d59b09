/*
 * Runs the task on the shared thread-pool executor on API 11 and above, and with plain execute on
 * older versions.
 */
package com.pelvofen.httpclient.compat;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class AsyncTaskCompat {

	public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
		if (Build.VERSION.SDK_INT >= 11) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			task.execute(params);
		}
	}

}
