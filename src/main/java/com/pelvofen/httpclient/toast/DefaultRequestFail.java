/*
 * Shows a toast only when op is not zero, and finishes the activity when showDefaultToast is true.
 * Either path needs a non-null activity.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestFail;

public class DefaultRequestFail implements RequestFail{
	@Override
	public void showFailure(boolean showDefaultToast, Activity act, int op,
			String... msg) {
		if(op != 0){
			Toast.makeText(act,msg[0], Toast.LENGTH_SHORT).show();
		}
		if(showDefaultToast){
			act.finish();
		}
	}
}
