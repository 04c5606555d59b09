package com.dalleren.android.zxingfragmentlib.common.executor;

import android.os.AsyncTask;
import android.os.Build;

import com.dalleren.android.zxingfragmentlib.common.PlatformSupportManager;

/**
 * From Honeycomb on, tasks run on the shared pool; before it, plain execute already did.
 */
public final class AsyncTaskExecManager extends PlatformSupportManager<AsyncTaskExecInterface> {

    public AsyncTaskExecManager() {
        super(AsyncTaskExecInterface.class, new AsyncTaskExecInterface() {
            @Override
            public <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args) {
                // Below Honeycomb, plain execute is used.
                asyncTask.execute(args);
            }
        });
        // The class is given as a string so it is loaded only on Honeycomb or later; if it fails,
        // the default is used.
        add(Build.VERSION_CODES.HONEYCOMB, "com.dalleren.android.zxingfragmentlib.common.executor.HoneycombAsyncTaskExecInterface");
    }
}
