package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * Shows a failed request and may close the activity.
 */
public interface RequestFail {

	/**
	 * style is one of the STYLE_* values, and content holds the text to show.
	 */
	void showFailure(boolean closeActivity, Activity activity, int style, String... content);
}
