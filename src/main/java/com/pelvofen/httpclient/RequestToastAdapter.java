/*
 * Abstract RequestToast whose styled showToast has an empty body, so subclasses only supply the
 * unstyled variant.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

public abstract class RequestToastAdapter implements RequestToast {

	public abstract void showToast(Activity activity, String... content);

	@Override
	public void showToast(Activity activity, int style, String... content) {
		
	}

}
