package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * Toast contract taking an Activity and one of the STYLE_* values.
 */
public interface RequestToast {

	/**
	 * One toast may be given several content strings, along with a STYLE_* value.
	 */
	void showToast(Activity activity, int style, String... content);
}
