/*
 * Builds chat dialogs. confirm returns a standard AlertDialog. The two close presets pick string
 * resources and pass them to initCloseDialog. initCloseLaterDialog shows a countdown and closes
 * the activity when it ends. Both custom dialogs use the EditDialog style, take 80% of the screen
 * width and are centred, and are returned unshown.
 */
package com.tencent.qcloud.timchat.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.timchat.R;

/**
 * 自定义弹窗使用
 */

public class DialogUtil {

    /**
     * 初始化通用弹窗
     * @param context
     * @param title
     * @param msg
     * @param onClick
     * @param cancle
     * @param ok
     * @return
     */
    public static Dialog confirm(Context context, String title, String msg, DialogInterface.OnClickListener onClick, String cancle, String ok){
        // A button is added only when its label is non-null, so passing null for both leaves just
        // the title and message. The negative button has no listener and simply closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        if (cancle != null)
            dialog.setNegativeButton(cancle, null);
        if (ok != null)
            dialog.setPositiveButton(ok, onClick);
        return dialog.create();
    }

    /**
     * 初始化医生侧结束聊天弹窗
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog initDoctorCloseDialog(Activity activity, View.OnClickListener listener){
        // The doctor and patient presets differ only in the title resource. They share the same
        // confirm and cancel labels.
        String title = activity.getString(R.string.dialog_talk_doctor_title);
        String confirm = activity.getString(R.string.dialog_ok);
        String cancle = activity.getString(R.string.dialog_talk_doctor_tip_1);
        return initCloseDialog(activity, title, confirm, cancle, listener);
    }

    /**
     * 初始化患者结束聊天弹窗
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog initPatientCloseDialog(Activity activity, View.OnClickListener listener){
        String title = activity.getString(R.string.chat_talk_commend_tip_4);
        String confirm = activity.getString(R.string.dialog_ok);
        String cancle = activity.getString(R.string.dialog_talk_doctor_tip_1);
        return initCloseDialog(activity, title, confirm, cancle, listener);
    }

    /**
     * 初始化关闭聊天弹窗
     * @param activity
     * @param title
     * @param confirmString
     * @param cancleString
     * @param listener
     * @return
     */
    @SuppressLint("InflateParams")
    public static Dialog initCloseDialog(Activity activity, String title, String confirmString, String cancleString, View.OnClickListener listener){
        // The confirm button runs only the caller's listener and does not dismiss the dialog
        // itself, so that listener must close it if needed.
        Dialog dialog = new Dialog(activity, R.style.EditDialog);
        // Inflated without a parent because the layout params are supplied later at
        // setContentView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chat_close_question, null);
        //标题
        TextView titleTV = (TextView) view.findViewById(R.id.close_mes);
        titleTV.setText(title);
        //确认按钮
        TextView confirmButton = (TextView) view.findViewById(R.id.close_type_1);
        confirmButton.setText(confirmString);
        confirmButton.setOnClickListener(listener);
        //关闭按钮
        TextView cancleButton = (TextView) view.findViewById(R.id.close_type_2);
        cancleButton.setText(cancleString);
        // Cancel only dismisses and does not notify the caller.
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //初始化位置和宽高
        DisplayMetrics d = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(d);

        // The cast truncates, so a 1080 px wide screen gives an 864 px dialog.
        int width = (int) (d.widthPixels * 0.8);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These params set the content width. The height wraps its content.
        dialog.setContentView(view, params);
        // A touch outside the content dismisses the dialog as well.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * 初始化倒计时后自动关闭的弹框
     * @param activity
     * @param title
     * @return
     */
    @SuppressLint("InflateParams")
    public static Dialog initCloseLaterDialog(Activity activity, String title){
        // The countdown does not begin until the caller shows the returned dialog.
        Dialog dialog = new Dialog(activity, R.style.EditDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chat_close_later, null);
        //标题
        TextView titleTV = (TextView) view.findViewById(R.id.close_mes);
        titleTV.setText(title);
        //提示
        TextView secondTV = (TextView) view.findViewById(R.id.close_mes_tip);
        //确认按钮
        TextView confirmButton = (TextView) view.findViewById(R.id.close_type_1);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm closes the dialog and the activity at once instead of waiting for the
                // countdown.
                dialog.dismiss();
                activity.finish();
            }
        });
        //倒计时
        CountDownHelper countDownHelper = new CountDownHelper(5, 1);
        countDownHelper.setOnFinishListener(new CountDownHelper.OnFinishListener() {
            @Override
            public void tick(long second) {
                // Appending an empty string turns the long into text for the TextView.
                secondTV.setText(second + "");
            }

            @Override
            public void finish() {
                // When the countdown ends, both the dialog and its activity are closed.
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Starting here rather than at construction makes the countdown match what the
                // user sees on screen.
                countDownHelper.start();
            }
        });

        //初始化位置和宽高
        DisplayMetrics d = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(d);

        int width = (int) (d.widthPixels * 0.8);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(lp);
        return dialog;
    }

}
