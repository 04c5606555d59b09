/*
 * Both public methods build a dialog through create and differ only in its message; the dialog is
 * returned unshown, so the caller must call show().
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.zj.eye.patient.R;

/**
 * The yes/no dialogs of the booking screens; the listener gets BUTTON_POSITIVE for yes.
 */
public final class UIHelper {

    /**
     * No instances; only the static methods are used.
     */
    private UIHelper() {
    }

    public static Dialog createConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        return create(context, R.string.dialog_confirm_cancel, listener);
    }

    public static Dialog createExitDialog(Context context, DialogInterface.OnClickListener listener) {
        return create(context, R.string.dialog_confirm_exit, listener);
    }

    private static Dialog create(Context context, int message, DialogInterface.OnClickListener listener) {
        // One listener serves both buttons and tells them apart by its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.app_ok, listener).setNegativeButton(R.string.dialog_no, listener).create();
    }
}
