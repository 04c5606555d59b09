/*
 * Receives scanner results and returns the decoded text to the calling activity under the barcode
 * key with RESULT_OK, then finishes that activity.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

public class BarCodeFragment extends BarCodeScannerFragment implements BarCodeScannerFragment.IResultCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCallBack(this);
    }

    @Override
    public void onResult(Result res) {
        Intent data = new Intent();
        String type = getActivity().getIntent().getStringExtra("type");
        String code = res.getText();

        // When the launching intent's type extra is "1", the last character is dropped, e.g.
        // "123456789" becomes "12345678". Empty or null text is left alone, which avoids a
        // substring call with a negative end.
        if ("1".equals(type) && !TextUtils.isEmpty(code)) {
            code = code.substring(0, code.length() - 1);
        }
        data.putExtra(AppWapLinkConfig.barcodeTag, code);

        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
}
