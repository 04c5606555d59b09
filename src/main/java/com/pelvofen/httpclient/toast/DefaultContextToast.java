/*
 * Shows only the first message as a short toast when the context is not null; op is not used.
 */
package com.pelvofen.httpclient.toast;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.httpclient.ReuqestContextToast;

public class DefaultContextToast implements ReuqestContextToast{
	@Override
	public void showToast(Context context, int op, String... message) {
		if(context != null){
			Toast.makeText(context,message[0], Toast.LENGTH_SHORT).show();
		}
	}
}
