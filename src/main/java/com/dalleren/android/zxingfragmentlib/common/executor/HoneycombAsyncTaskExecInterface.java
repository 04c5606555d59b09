/*
 * Runs an AsyncTask on the shared AsyncTask.THREAD_POOL_EXECUTOR, so tasks started this way can
 * run in parallel.
 */
package com.dalleren.android.zxingfragmentlib.common.executor;

import android.annotation.TargetApi;
import android.os.AsyncTask;

@TargetApi(11)
public final class HoneycombAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args) {
    asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
  }

}
