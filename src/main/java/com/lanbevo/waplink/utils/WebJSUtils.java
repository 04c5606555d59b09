/*
 * Bridges a WebView page to native Android features: most methods take a JavaScript callback name,
 * perform a native action, and answer through callJavascript. callJavascript posts a javascript:
 * URL with a JSON argument through a Handler bound to the constructing thread. The constructor
 * registers one of two result listeners with the hosting BaseWapActivity or BaseWapFragment, so
 * barcode and login results reach the page under the callback name that startTaggedActivity
 * tagged. The context, PackBackUtils, login class name and WeChat pay fields are static, so the
 * values of the most recently constructed instance are the ones every caller sees.
 */
package com.lanbevo.waplink.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lanbevo.lanrelor.rubikpay.model.WXPayModel;
import com.lanbevo.lanrelor.rubikpay.utils.PayFinishCallBack;
import com.lanbevo.lanrelor.rubikpay.utils.WeiXinPayUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.WebJSUIListener;
import com.lanbevo.waplink.activity.BarCodeActivity;
import com.lanbevo.waplink.activity.BaseWapActivity;
import com.lanbevo.waplink.activity.BaseWapFragment;
import com.lanbevo.waplink.widget.DialogHelper;
import com.tencent.manager.IMManager;
import com.tencent.qcloud.suixinbo.manager.ActionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJSUtils {

    public static final String TAG = "WebJSUtils";

    /**
     * Request codes passed to startTaggedActivity; the result listeners switch on REQUEST_BARCODE
     * and REQUEST_LOGIN only, so results carrying the other codes produce no callback.
     */
    public static final int REQUEST_BARCODE = 1000;
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_GALLERY = 1002;
    public static final int REQUEST_VIDEO = 1003;
    public static final int REQUEST_LOGIN = 1004;

    /**
     * Key under which the result listeners read the scanned text from the returned Intent's
     * extras.
     */
    public static final String EXTRA_BARCODE = "barcode";

    /**
     * 微信支付AppID
     */
    public static String wxAppId = null;

    /**
     * 微信支付回调
     */
    public static String wxPayCallbackName;
    /**
     * Static and replaced by each constructor call, so getPackBackUtils returns the helper of the
     * most recently created instance; it is null until one has been constructed.
     */
    private static PackBackUtils packBackUtils;
    /**
     * Static: the context of the latest instance, used for dialogs, toasts and intents, and cast
     * to Activity by several methods, so it must be an Activity.
     */
    private static Context appContext;

    /**
     * Loading dialog shared by showDialog and dismissDialog; it is built in the constructor and
     * reused across calls.
     */
    private Dialog dialog;

    /**
     * Optional UI hooks from AppWapLinkConfig; whenever a hook returns a non-null Dialog, that
     * dialog is shown instead of the built-in one.
     */
    WebJSUIListener uiListener;

    private String callbackName;
    /**
     * Bound to the Looper of the thread that constructs this object; callJavascript and the
     * save-failure toast post through it, and WebView calls belong on the UI thread, so construct
     * this object there.
     */
    private Handler handler = new Handler();

    /**
     * 登陆页面的类名
     */
    private static String targetActivityClassName;

    /**
     * Receives activity results when a BaseWapActivity hosts the page. Only RESULT_OK is answered:
     * a barcode result calls back with {"R":200,"code":<text>} and a login result with {"R":200}.
     * Cancellations and other request codes send nothing. Here R is the number 200, while the
     * dialog and picker callbacks send the string "200".
     */
    BaseWapActivity.IntentInterface activityIntentListener = new BaseWapActivity.IntentInterface() {

        @Override
        public void onIntentResult(int requestCode, int resultCode, Intent data, String callbackName) {
            try {
                JSONObject jo = new JSONObject();
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        // 扫描二维码
                        case REQUEST_BARCODE:
                            // data and its extras are not null-checked, so the scan screen must
                            // return an Intent with extras whenever it reports RESULT_OK.
                            Bundle b = data.getExtras();
                            String barcode = b.getString(EXTRA_BARCODE);
                            jo.put("R", 200);
                            jo.put("code", barcode);
                            callJavascript(callbackName, jo);
                            break;
                        case REQUEST_LOGIN:
                            jo.put("R", 200);
                            callJavascript(callbackName, jo);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same handling as activityIntentListener, registered instead when a fragment hosts the
     * WebView.
     */
    BaseWapFragment.IntentInterface fragmentIntentListener = new BaseWapFragment.IntentInterface() {
        @Override
        public void onIntentResult(int requestCode, int resultCode, Intent data, String callbackName) {
            try {
                JSONObject jo = new JSONObject();
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        // 扫描二维码
                        case REQUEST_BARCODE:
                            Bundle b = data.getExtras();
                            String barcode = b.getString(EXTRA_BARCODE);
                            jo.put("R", 200);
                            jo.put("code", barcode);
                            callJavascript(callbackName, jo);
                            break;
                        case REQUEST_LOGIN:
                            jo.put("R", 200);
                            callJavascript(callbackName, jo);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    WebView webView;
    AppWapLinkConfig config;
    // The fragment the container runs in, or null when it is the activity itself
    private Fragment fragment;

    /**
     * Activity-hosted form: it passes a null fragment, so the context must be a BaseWapActivity.
     */
    public WebJSUtils(Context context, WebView webView) {
        this(context, null, webView);
    }

    /**
     * The context is stored before the loading dialog is built from it. With a null fragment, the
     * context is cast to BaseWapActivity; otherwise, the fragment is cast to BaseWapFragment, and
     * any other host type throws ClassCastException. The UI listener is read once here, so later
     * changes in AppWapLinkConfig are not seen by this instance.
     */
    public WebJSUtils(Context context, Fragment fragment, WebView webView) {
        appContext = context;
        this.fragment = fragment;
        packBackUtils = new PackBackUtils(this);
        config = AppWapLinkConfig.getInstance();
        this.webView = webView;
        if (dialog == null) {
            dialog = DialogHelper.createLoadingDialog(appContext);
        }
        if (fragment == null) {
            ((BaseWapActivity)appContext).setResultListener(activityIntentListener);
        } else {
            ((BaseWapFragment)fragment).setResultListener(fragmentIntentListener);
        }

        uiListener = config.getWebJSUIListener();
    }

    /**
     * 显示等待框，系统默认
     * 
     */
    public void showDialog(final String callbackName) {
        // The constructor normally builds the dialog already, so this block runs only when it is
        // null; in that case the hook is called twice, once as a null test and once for the dialog
        // that is kept.
        if (dialog == null) {
            if (uiListener != null && uiListener.createDialog(this, callbackName) != null) {
                dialog = uiListener.createDialog(this, callbackName);
            } else {
                dialog = DialogHelper.createLoadingDialog(appContext);
            }
        }
        dialog.show();
    }

    /**
     * 隐藏等待框，系统默认
     * 
     */
    public void dismissDialog(final String callbackName) {
        // Does nothing when no dialog is showing; the callback name is not used and no JavaScript
        // is called back.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 显示提示框，传入JSON数据
     * 
     * @param callbackName
     * @param json
     */
    public void showAlertDialog(final String callbackName, final JSONObject json) {
        // The custom hook receives the raw JSON first, and when it yields a dialog, answering the
        // page is left to that dialog. Otherwise title, content and button are read with
        // optString, so missing keys become empty strings, and DefaultDialogListener sends the
        // reply.
        if (uiListener != null && uiListener.createDialogWithData(this, callbackName, json) != null) {
            Dialog dialog = uiListener.createDialogWithData(this, callbackName, json);
            dialog.show();
        } else {
            String title = json.optString("title");
            String content = json.optString("content");
            String button = json.optString("button");
            DialogHelper.createAlertDialog(appContext, title, content, new DefaultDialogListener(callbackName), button).show();
        }
    }

    /**
     * 显示确认选择框，传入JSON数据
     * 
     * @param callbackName
     * @param json
     */
    public void showSelectBoxDialog(final String callbackName, final JSONObject json) {
        // Same pattern as showAlertDialog with two buttons: left_button becomes the first label
        // and right_button the second. Each button gets its own DefaultDialogListener, which tells
        // the buttons apart only by the which value.
        if (uiListener != null && uiListener.createConfirmDialogWithData(this, callbackName, json) != null) {
            Dialog dialog = uiListener.createConfirmDialogWithData(this, callbackName, json);
            dialog.show();
        } else {
            String title = json.optString("title");
            String content = json.optString("content");
            String ok = json.optString("left_button");
            String cancel = json.optString("right_button");
            DialogHelper.createConfirmDialog(appContext, title, content, new DefaultDialogListener(callbackName),
                new DefaultDialogListener(callbackName), ok, cancel).show();
        }
    }

    /**
     * Sends {"R":"200","alert_status":<bool>} to the callback on any button press. alert_status is
     * true only when which is BUTTON_NEGATIVE, so which label maps to true depends on how
     * DialogHelper assigns the buttons.
     */
    class DefaultDialogListener implements DialogInterface.OnClickListener {
        String callbackName;

        public DefaultDialogListener(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            boolean isOK = false;
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                isOK = true;
            }
            JSONObject jo = new JSONObject();
            try {
                jo.put("R", "200");
                jo.put("alert_status", isOK);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callJavascript(callbackName, jo);
        }

    }

    /**
     * 开启扫描二维码界面
     * 
     * @param callbackName
     */
    public void startBarCodeScan(final String callbackName) {
        // The scan result returns through the result listener registered in the constructor, which
        // matches REQUEST_BARCODE and passes back the tagged callback name.
        Intent intent = new Intent();
        intent.setClass(appContext, BarCodeActivity.class);
        if (fragment != null) {
            // The result comes back to the fragment, which holds the tag
            ((BaseWapFragment) fragment).startTaggedActivity(intent, REQUEST_BARCODE, callbackName);
            return;
        }
        ((BaseWapActivity)appContext).startTaggedActivity(intent, REQUEST_BARCODE, callbackName);
    }
    
    /**
     * Only records the callback name in the instance field; for camera and gallery requests,
     * nothing else is started from this class.
     */
    @Deprecated
    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    @Deprecated
    public void setCallbackNameLegacy(String callbackName) {
        this.callbackName = callbackName;
    }

    /**
     * 显示日期选择框
     * 
     * @param callbackName
     */
    public void showDatePicker(final String callbackName) {
        // The custom UI comes from the createConfirmDialog hook, which is called twice like the
        // other hooks. The default picker opens on today's date; on confirmation it sends
        // {"R":"200","date":...} formatted by DateUtils.formatDate, and a cancelled picker sends
        // nothing.
        if (uiListener != null && uiListener.createConfirmDialog(this, callbackName) != null) {
            Dialog dialog = uiListener.createConfirmDialog(this, callbackName);
            dialog.show();
        } else {
            final Calendar cal = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, year);
                    // DatePicker's monthOfYear is zero-based, like Calendar.MONTH, so it is stored
                    // without adjustment.
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String time = DateUtils.formatDate(cal.getTime());
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("R", "200");
                        jo.put("date", time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callJavascript(callbackName, jo);
                }
            };

            DatePickerDialog dpd = new DatePickerDialog(appContext, listener, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }
    }

    /**
     * 显示时间选择框(时分)
     * 
     * @param callbackName
     */
    public void showTimePicker(final String callbackName) {
        // The custom UI comes from the createAlertDialog hook. The default picker opens at the
        // current hour and minute in 24-hour mode and replies {"R":"200","time":"HH:mm"}; for
        // example, hour 9 and minute 5 become "09:05".
        if (uiListener != null && uiListener.createAlertDialog(this, callbackName) != null) {
            Dialog dialog = uiListener.createAlertDialog(this, callbackName);
            dialog.show();
        } else {
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            TimePickerDialog tpd = new TimePickerDialog(appContext, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    cal.set(Calendar.MINUTE, minute);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    String time = padTwoDigits(hourOfDay) + ":" + padTwoDigits(minute);
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("R", "200");
                        jo.put("time", time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callJavascript(callbackName, jo);
                }
            }, hour, minute, true);
            // Touching outside closes the picker without any callback.
            tpd.setCanceledOnTouchOutside(true);
            tpd.show();
        }
    }

    /**
     * 开始视频动作
     * 
     * @param json
     */
    public void startVideoAction(JSONObject json, String callbackName) {
        // optInt yields 0 when classid is missing or not numeric. The JSON and class id go to the
        // ActionManager singleton, and nothing is reported back to the page from here.
        int classId = json.optInt("classid");
        ActionManager am = ActionManager.getInstance(appContext);
        am.setData(json);
        am.setRecordClassId(classId);
        am.startVideoAction();
    }

    /**
     * 开始会话
     * 
     * @param json
     */
    public void startChatAction(JSONObject json, String callbackName) {
        // Passes the whole JSON to the IMManager singleton; the callback name is not used and the
        // page gets no reply.
        IMManager manager = IMManager.getInstance(appContext);
        manager.setData(json);
        manager.startChatAction();
    }

    /**
     * 保存图片
     * 
     */
    public void saveImage(final JSONObject data, String callbackName) {
        // optString gives "" for a missing key and "null" for a JSON null, so both are rejected
        // and produce the failure toast without any download.
        String url = data.optString("imageUrl");
        if (!("".equals(url) || url == null || "null".equals(url))) {
            // execute download and save asynctask
            new ImageDownLoadTask().execute(url);
        } else {
            Toast.makeText(appContext, "save picture fail", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Performs a blocking network read, so it must run off the main thread, as it does inside
     * ImageDownLoadTask. It returns null when the URL is malformed, the connection fails, or the
     * bytes cannot be decoded as an image.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap b = null;
        try {
            URL uri = new URL(url);
            URLConnection urlConnection = uri.openConnection();
            InputStream is = urlConnection.getInputStream();
            b = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Returns true only after the JPEG is written and inserted into MediaStore; the file sits in a
     * folder under external storage and is named with the current millisecond count plus ".jpg". A
     * null context or bitmap, as after a failed download, posts a failure toast through handler,
     * because this runs on the background thread.
     */
    public boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        boolean saveFlag = false;
        if (context != null && bitmap != null) {
            File appDir = new File(Environment.getExternalStorageDirectory(), "hlwyy_pictures");
            if (!appDir.exists()) {
                // mkdir creates only this one level and its result is not checked, so a failure
                // surfaces as FileNotFoundException when the file is opened below.
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                saveFlag = false;
                e.printStackTrace();
                return saveFlag;
            } catch (IOException e) {
                saveFlag = false;
                e.printStackTrace();
                return saveFlag;
            }
            try {
                // Registers the written file with the system image store; a FileNotFoundException
                // here makes the method return false.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                saveFlag = false;
                return saveFlag;
            }
            saveFlag = true;
            // Asks the media scanner to index the folder so the new file shows up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + appDir.getAbsolutePath())));
        } else {
            final Context toastContext = context;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(toastContext, "save picture fail", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return saveFlag;
    }

    /**
     * 重定向至登陆Activity
     */
    public void redirectToLogin(String callbackName) {
        // Does nothing until setTargetActivityClassName has stored a non-empty class name, and the
        // callback is never answered in either case.
        if (targetActivityClassName != null && !"".equals(targetActivityClassName)) {
            Intent intent = new Intent();
            intent.setClassName(appContext, targetActivityClassName);
            // 清除任务栈中目标Activity之上的Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The login screen is started before the current screen is finished, and finishing
            // casts appContext to Activity.
            appContext.startActivity(intent);
            ((Activity) appContext).finish();
        }
    }

    /**
     * 拨打电话
     */
    public void dialPhone(JSONObject json, String callbackName) {
        // ACTION_CALL places the call directly without a dialer step and needs the CALL_PHONE
        // permission; a missing tel key yields the bare URI "tel:".
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + json.optString("tel")));
        ((Activity) appContext).startActivity(intent);
    }

    /**
     * 微信支付，官方参数名：appid, noncestr, package, partnerid, prepayid, timestamp, sign key值对应
     * appId nonceStr package partnerid prepay_id timeStamp paySign
     */
    public void wxPay(JSONObject json, String callbackName) {
        // Kept in static fields, together with wxAppId below, so the callback name and app id
        // outlive this instance while the WeChat flow runs.
        wxPayCallbackName = callbackName;
        // Each field the model leaves null or empty is filled from an alternate key in the same
        // JSON, for example prepayId from prepay_id and sign from paySign. If that key is missing
        // too, optString leaves the field empty.
        WXPayModel m = new WXPayModel(json);
        /**
         * 微信返回参数和标准参数不一致，部分参数尝试获取
         */
        if (m.appId == null || "".equals(m.appId)) {
            m.appId = json.optString("appId");
        }
        if (m.nonceStr == null || "".equals(m.nonceStr)) {
            m.nonceStr = json.optString("nonceStr");
        }
        if (m.partnerId == null || "".equals(m.partnerId)) {
            m.partnerId = json.optString("partnerid");
        }
        if (m.prepayId == null || "".equals(m.prepayId)) {
            m.prepayId = json.optString("prepay_id");
        }
        if (m.packageValue == null || "".equals(m.packageValue)) {
            m.packageValue = json.optString("package");
        }
        if (m.timeStamp == null || "".equals(m.timeStamp)) {
            m.timeStamp = json.optString("timeStamp");
        }
        if (m.sign == null || "".equals(m.sign)) {
            m.sign = json.optString("paySign");
        }
        wxAppId = m.appId;
        // The pay result code goes to the static PackBackUtils rather than straight to
        // callJavascript.
        WeiXinPayUtils.pay((Activity) appContext, m, new PayFinishCallBack() {

            @Override
            public void onPayFinish(int payResultCode) {
                getPackBackUtils().sendCode(payResultCode);
            }
        });
    }

    public void getUserOpenId(final String callbackName) {
    }

    /**
     * Null until the first WebJSUtils is constructed; WeixinUtils calls this to report a missing
     * WeChat install.
     */
    public static PackBackUtils getPackBackUtils() {
        return packBackUtils;
    }

    /**
     * Always targets the JavaScript function getJson, which the page must define.
     */
    public void sendJsonResult(JSONObject json) {
        final String method = "getJson";
        callJavascript(method, json);
    }

    /**
     * Posts to the handler so the WebView is touched on its thread even when called from picker
     * listeners or result callbacks. A null or blank callback name, null data or an object with no
     * keys sends nothing. The JSON is written inline as the argument: cb with {"R":200} becomes
     * javascript:cb({"R":200}).
     */
    public void callJavascript(final String callbackName, final JSONObject data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbackName != null && callbackName.trim().length() > 0 && data != null && data.length() > 0) {
                    webView.loadUrl("javascript:" + callbackName + "(" + data + ")");
                    if (AppWapLinkConfig.debug) {
                        Log.v("InternetHospital", TAG + " : " + "javascript:" + callbackName + "(" + data + ")");
                    }
                }
            }
        });
    }

    /**
     * 若需要Activity自动跳转登陆，请传入登陆Activity的完整包名
     * 
     * @param targetActivityClassName
     */
    public static void setTargetActivityClassName(String targetActivityClassName) {
        // Static, so one login class applies to every instance.
        WebJSUtils.targetActivityClassName = targetActivityClassName;
    }

    /**
     * Left-pads single digits only: 7 gives "07" and 12 stays "12".
     */
    private String padTwoDigits(int number) {
        String numberStr = "" + number;
        return numberStr.length() == 1 ? "0" + numberStr : numberStr;
    }

    /**
     * Shows a loading dialog on the UI thread, downloads and saves on a worker thread, then
     * dismisses the dialog and toasts success or failure from the Boolean result.
     */
    class ImageDownLoadTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * A dialog separate from the shared loading dialog, so the page's showDialog and
         * dismissDialog calls do not affect it.
         */
        Dialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DialogHelper.createLoadingDialog(appContext);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap b = downloadBitmap(params[0]);
            boolean success = saveBitmapToGallery(appContext, b);
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            boolean success = result;
            if (success) {
                Toast.makeText(appContext, "save picture success", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, "save picture fail", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
