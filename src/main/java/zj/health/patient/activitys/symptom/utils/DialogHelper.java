/*
 * Builds the dialogs used by the symptom screens: a LoadingDialog showing a string resource, a
 * default variant with a fixed resource, and a one-button alert. None of the methods calls show(),
 * so callers display the returned dialog themselves.
 */
package zj.health.patient.activitys.symptom.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.baidu.navisdk.R;
import com.pelvofen.widget.LoadingDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static Dialog createDefaultDialog(Context context) {
        return DialogHelper.createLoadingDialog(context, R.string.nsdk_string_od_offline_data_undownload);
    }

    public static Dialog createLoadingDialog(Context context, int resId) {
        LoadingDialog ld = new LoadingDialog(context);
        ld.setMessage(resId);
        return ld;
    }

    public static Dialog createAlertDialog(Context context,int messageId,DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(com.lanrelor.zj.eye.patient.R.string.tip);
        builder.setMessage(messageId);
        // The single button is the negative one, so listener receives
        // DialogInterface.BUTTON_NEGATIVE as its which argument.
        builder.setNegativeButton(com.lanbevo.waplink.R.string.tip_know, listener);
        return builder.create();
    }
}
