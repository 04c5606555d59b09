package com.lanbevo.waplink.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanbevo.waplink.R;
import com.pelvofen.widget.LoadingDialog;

/**
 * The web container's dialogs. In the two-button dialogs the OK button is the negative (left)
 * one: the bridge answers alert_status true for it.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static Dialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /** The message with OK (runs the listener) and cancel (closes the dialog). */
    public static Dialog createConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // OK is the negative button and runs the listener; cancel has no listener, and the dialog
        // closes on any button click.
        return new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton(R.string.interhos_ok, listener)
                .setPositiveButton(R.string.interhos_cancel, null).create();
    }

    public static Dialog createConfirmDialog(Context context, String title, String content,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener,
            String okText, String cancelText) {
        // The same swap: okText goes on the negative button, cancelText on the positive one.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setNegativeButton(okText, okListener)
                .setPositiveButton(cancelText, cancelListener).create();
    }

    public static Dialog createAlertDialog(Context context, String title, String content,
            DialogInterface.OnClickListener listener, String buttonText) {
        // The single button is also the negative one, so the bridge reads it as OK.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setNegativeButton(buttonText, listener).create();
    }
}
