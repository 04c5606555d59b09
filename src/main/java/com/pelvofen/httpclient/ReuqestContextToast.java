/*
 * Shows a toast for a Context given a style code and message strings.
 */
package com.pelvofen.httpclient;

import android.content.Context;

public interface ReuqestContextToast {

	void showToast(Context context, int style, String... content);
}
