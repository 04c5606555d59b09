/*
 * Creates LoadingDialog instances with a message taken from a string resource.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.baidu.navisdk.R;
import com.pelvofen.widget.LoadingDialog;

public final class DialogHelper {
    private DialogHelper() {}

    public static Dialog createDialog(Context context) {
        // With no id given, the default message is the navisdk resource
        // nsdk_string_od_offline_data_undownload.
        return createDialog(context, R.string.nsdk_string_od_offline_data_undownload);
    }

    public static Dialog createDialog(Context context, int loadId) {
        LoadingDialog dialog = new LoadingDialog(context);
        // loadId is a string resource id; the dialog is returned without being shown.
        dialog.setMessage(loadId);
        return dialog;
    }
}
