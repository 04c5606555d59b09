/*
 * Activity that covers loading with a modal dialog created once in onCreate. getDialogTheme picks
 * the theme, and 0 means DialogHelper's default. onLoadingStart shows the dialog, and onMessage
 * dismisses it whatever the result.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * list载入状态
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createLoadingDialog();
    }

    private void createLoadingDialog() {
        int theme = getDialogTheme();
        if (theme == 0) {
            loadingDialog = DialogHelper.createDialog(this);
        } else {
            loadingDialog = DialogHelper.createDialog(this,theme);
        }
    }

    @Override
    public void onLoadingStart() {
        if (loadingDialog != null) {
            // A dialog still showing from an earlier load is dismissed first and then shown again.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onMessage(Message message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

}
