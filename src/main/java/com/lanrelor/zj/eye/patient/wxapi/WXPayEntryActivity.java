/*
 * Receives payment results through an IWXAPI built with the app id from WebJSUtils. Both onCreate
 * and onNewIntent hand the intent to it, and it calls back onResp. onResp shows a success toast
 * for error code 0 and a failure toast for any other code. In callback mode 0 it then sends the
 * raw code back through WebJSUtils and finishes the activity.
 */
package com.lanrelor.zj.eye.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lanbevo.waplink.utils.WebJSUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanrelor.zj.eye.patient.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    //支付回调类型 0:回调网页并关闭当前activity
    public static int payCallbackMode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WebJSUtils.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent delivered to this already running
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.v("HttpClient", resp.errCode + "");
        if (resp.errCode == 0) {
            Toast.makeText(this, R.string.wap_weixing_pay_success, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.wap_weixing_pay_failed, Toast.LENGTH_LONG).show();
        }
        // payCallbackMode is public and static, so other code can change it. In any mode but 0 the
        // activity is not finished here.
        if (payCallbackMode == 0) {
            WebJSUtils.getPackBackUtils().sendCode(resp.errCode);
            finish();
        } else if (payCallbackMode == 1) {
        }
    }
}
