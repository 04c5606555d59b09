package com.tencent.qcloud.suixinbo.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.TIMCallBack;
import com.tencent.TIMLogLevel;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.views.LiveActivity;
import com.tencent.widget.DialogHelper;

import org.json.JSONObject;

/**
 * Starts live video from the page's data (the keys of a chat: v1 user id, v2 user name, v3 the
 * other party's id, v4 their name, v5 the room, v6 the user's signature, v7 IM app id, v8 account
 * type): logs in, then opens the live screen in the room, recorded under the class id.
 */
public class ActionManager {
    private final Context context;
    private String userId;
    private String otherId;
    private String otherName;
    private String roomId;
    private String userSig;
    private int recordClassId;

    private ActionManager(Context context) {
        this.context = context;
    }

    public static ActionManager getInstance(Context context) {
        // Returns a new manager on every call, not a shared one.
        return new ActionManager(context);
    }

    public void setData(JSONObject data) {
        // A missing key gives "" from optString and 0 from optInt. v2 is never read.
        userId = data.optString("v1");
        otherId = data.optString("v3");
        otherName = data.optString("v4");
        roomId = data.optString("v5");
        userSig = data.optString("v6");
        // Written to shared statics, so they hold the values of the last setData call.
        ManagerConstant.SDK_APPID = data.optInt("v7");
        ManagerConstant.ACCOUNT_TYPE = data.optInt("v8");
    }

    public void setRecordClassId(int classId) {
        recordClassId = classId;
    }

    public void startVideoAction() {
        final Dialog dialog = DialogHelper.loadingDialog(context, R.string.video_dialog_loading);
        dialog.show();
        // The SDK is started again on every video action, and it is handed the application
        // context.
        InitBusiness.start(context.getApplicationContext(), TIMLogLevel.DEBUG.ordinal());
        // Both outcomes dismiss the loading dialog.
        LoginBusiness.loginIm(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                dialog.dismiss();
                Toast.makeText(context, R.string.interhos_live_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                dialog.dismiss();
                // Must come before the live screen starts, because its onCreate reads this
                // context. A recordClassId of 0 means the call is not recorded.
                QavsdkControl.getInstance().startContext(userId);
                context.startActivity(new Intent(context, LiveActivity.class)
                        .putExtra("roomId", roomId).putExtra("otherId", otherId)
                        .putExtra("otherName", otherName).putExtra("classId", recordClassId));
            }
        });
    }
}
