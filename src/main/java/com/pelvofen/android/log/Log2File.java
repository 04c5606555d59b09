/*
 * Appends one log line to the file returned by L.getLogFile on a background thread, using a fresh
 * AsyncTask for each message. write does nothing while no file is set; doInBackground hands the
 * parameters to appendToFile, which uses only the first.
 */
package com.pelvofen.android.log;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Log2File extends AsyncTask<String, Integer, Object> {

	@Override
	protected Object doInBackground(String... params) {
		return appendToFile(params);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void write(String content) {
		if (L.getLogFile() != null) {
			if (Build.VERSION.SDK_INT >= 11) {
				// Pool tasks can run in parallel, so lines written close together may reach the
				// file out of order.
				executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, content);
			} else {
				execute(content);
			}
		}
	}

	protected Void appendToFile(String... params) {
		String content = params[0];
		if (content != null) {
			PrintWriter writer = null;
			try {
				// Append mode keeps earlier lines; the file is opened and closed again for every
				// message.
				writer = new PrintWriter(new BufferedWriter(new FileWriter(L.getLogFile(), true)));
	            writer.println(content);
	            writer.flush();
	        } 
	        catch(IOException e) {
	        }
	        finally {
	            // Closing in finally releases the file even if println fails; an IOException from
	            // opening is caught and not reported.
	            if (writer != null) {
	            	writer.close();
	            }
	        }
		}
		return null;
	} 
}
