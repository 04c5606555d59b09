/*
 * Runs an AsyncTask on the shared thread pool, so it runs alongside other tasks instead of on the
 * serial default executor.
 */
package zj.health.patient.uitls;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) public class SDK11 {
    public static <P> void executeOnThreadPool(AsyncTask<P, ?, ?> cloudAsyncTask, P... params) {
        cloudAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
