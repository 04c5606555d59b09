package com.tencent.widget;

import android.app.Dialog;
import android.content.Context;

import com.pelvofen.widget.LoadingDialog;

/**
 * The chat and live video's waiting dialog: the app's loading dialog with the given text.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * The caller shows and dismisses the dialog.
     */
    public static Dialog loadingDialog(Context context, int messageRes) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(messageRes);
        return dialog;
    }
}
