package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

/**
 * A small dialog with a spinning bar and one line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_loading_dialog);
        message = (TextView) findViewById(R.id.loading_message);
        // Taps outside leave the dialog open, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(int resId) {
        message.setText(resId);
    }
}
