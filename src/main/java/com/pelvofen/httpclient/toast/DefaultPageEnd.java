/*
 * Shows the first message as a short toast, through the adapter's two-argument showToast.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestToastAdapter;

public class DefaultPageEnd extends RequestToastAdapter{
	@Override
	public void showToast(Activity act, String... msg) {
		if(act!= null){
			Toast.makeText(act,msg[0], Toast.LENGTH_SHORT).show();
		}
	}
}
