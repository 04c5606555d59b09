/*
 * Dialog factories, each given a WebJSUtils instance; an implementation is set on ConfigBuilder
 * and read back through AppWapLinkConfig.getWebJSUIListener.
 */
package com.lanbevo.waplink.a;

import android.app.Dialog;

import com.lanbevo.waplink.utils.WebJSUtils;

import org.json.JSONObject;

public interface WebJSUIListener {
    Dialog createDialog(WebJSUtils utils, String msg);
    Dialog createDialogWithData(WebJSUtils utils, String title, JSONObject data);

    Dialog createConfirmDialog(WebJSUtils utils, String msg);
    Dialog createConfirmDialogWithData(WebJSUtils utils, String type, JSONObject data);

    Dialog createAlertDialog(WebJSUtils utils, String msg);
}
