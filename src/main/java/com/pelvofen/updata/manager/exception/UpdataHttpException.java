/*
 * Carries the HTTP status the update server answered with and shows it to the user in a short
 * toast.
 */
package com.pelvofen.updata.manager.exception;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.tools.R;

/**
 * The update server answered with an HTTP error.
 */
public class UpdataHttpException extends Exception {

	private final int statusCode;

	private UpdataHttpException(int statusCode) {
		super("HTTP " + statusCode);
		this.statusCode = statusCode;
	}

	public static UpdataHttpException fromStatusCode(int statusCode) {
		return new UpdataHttpException(statusCode);
	}

	public void notifyError(Context context) {
		// The status code fills the app_run_code_error format, so fromStatusCode(404) puts 404
		// into that text.
		Toast.makeText(context, context.getString(R.string.app_run_code_error, statusCode), Toast.LENGTH_SHORT).show();
	}
}
