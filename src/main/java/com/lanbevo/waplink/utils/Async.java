package com.lanbevo.waplink.utils;

import android.os.AsyncTask;

/**
 * Work off the main thread whose result is handed to onResult on the main thread.
 */
public abstract class Async extends AsyncTask<Object, Object, Object> {

    public abstract void onResult(Object result);

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread, so onResult does too. It is not called for a cancelled task.
        onResult(result);
    }
}
