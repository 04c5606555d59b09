package com.dalleren.android.zxingfragmentlib.common.executor;

import android.os.AsyncTask;

/**
 * Runs an AsyncTask the way the platform allows (see AsyncTaskExecManager).
 */
public interface AsyncTaskExecInterface {

    <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args);
}
