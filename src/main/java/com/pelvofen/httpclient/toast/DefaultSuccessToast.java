/*
 * Shows the first message as a short toast on a non-null activity; op is not used.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestToast;

public class DefaultSuccessToast implements RequestToast{
	
	@Override
	public void showToast(Activity act, int op, String... msg) {
		if(act!= null){
			Toast.makeText(act,msg[0], Toast.LENGTH_SHORT).show();
		}
	}
}
