/*
 * Configures the WebView and routes the URLs it is asked to load. configWebView enables
 * JavaScript, turns off caching and rewrites the user agent, and interceptResponse serves
 * stylesheet requests under the resource host from local files. handleUrl parses rubik-x URLs,
 * whose body is URL-encoded JSON, into a PGMethodModel; dispatchMethod then calls the matching
 * WebJSUtils method. http and https URLs load in place, and other schemes go to the system; beyond
 * its three public strings, the class keeps no state, and the constructor ignores its context.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.model.PGMethodModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtils {
    public static final String TAG = "WebViewUtils";

    /**
     * Its length is used to cut resource URLs in interceptResponse, while the prefix test there
     * uses the same text as a literal, so the two must stay equal.
     */
    public String resourceBaseUrl = "http://resources.wapstatic.example";
    /**
     * The default name is rubikui.
     */
    public String userAgentName = "rubikui";
    public String defaultTheme = "rubikui";

    public WebViewUtils(Context context) {

    }

    public void configWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgent = webView.getSettings().getUserAgentString();
        // Every occurrence of "Android" in the default user agent is replaced with userAgentName,
        // e.g. "Linux; Android ..." becomes "Linux; rubikui ...".
        webView.getSettings().setUserAgentString(userAgent.replace("Android", userAgentName));
        webView.getSettings().setBuiltInZoomControls(true);
    }

    /**
     * Returns the passed response unchanged unless the URL is under the resource host and a
     * matching local file exists; that file's stream is then served as text/css in UTF-8 whatever
     * its type. For example, the base followed by /css/a.css maps to getResourcePath() +
     * "/css/a.css".
     */
    public WebResourceResponse interceptResponse(Context context, WebResourceResponse webResourceResponse, String resUrl)
        throws IOException {
        // 样式强制使用本地文件替换
        if (resUrl.startsWith("http://resources.wapstatic.example")) {
            String resPath = resUrl.substring(resourceBaseUrl.length());
            File file = new File(AppWapLinkConfig.getResourcePath() + resPath);
            if (file.exists()) {
                FileInputStream is = new FileInputStream(file);
                webResourceResponse = new WebResourceResponse("text/css", "UTF-8", is);
            }
        }
        return webResourceResponse;
    }

    public void handleUrl(WebJSUtils jsUtils, WebView view, String url) {
        if (url.startsWith("rubik-x")) {
            // rubik-x URL Scheme
            String content = url;
            // If decoding fails, content stays the raw URL without the prefix cut, and parsing it
            // below fails with a JSONException.
            try {
                content = URLDecoder.decode(url, "UTF-8"); // 必须解码
                content = content.substring(8); // 截取带请求参数的主体
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                // The eight dropped characters match the length of "rubik-x:", so "rubik-x:{...}"
                // leaves "{...}"; malformed JSON is logged and the request is dropped.
                JSONObject jo = new JSONObject(content);
                dispatchMethod(jsUtils, new PGMethodModel(jo));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            // Loaded in the same WebView instead of being handed to another app.
            view.loadUrl(url);
        } else {
            try {
                // Other schemes such as tel: or mailto: go to whichever app handles them; a
                // missing handler or a bad URI is caught and ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the method name exactly and calls one WebJSUtils method; unknown names are ignored.
     * With debug on, method, params, plugin and callback are all dereferenced for the log, so none
     * may be null.
     */
    private void dispatchMethod(WebJSUtils jsUtils, PGMethodModel m) {
        if (AppWapLinkConfig.debug) {
            Log.v("InternetHospital",
                TAG + " : " + "method = " + m.method.toString() + ", params = " + m.params.toString() + ", plugin = "
                    + m.plugin.toString() + ", callback = " + m.callback.toString());
        }
        if ("PluginLoadingDialogShowArrayArgu".equals(m.method)) {
            jsUtils.showDialog(m.callback);
        } else if ("PluginLoadingDialogDismissArrayArgu".equals(m.method)) {
            jsUtils.dismissDialog(m.callback);
        } else if ("PluginAlertDialogConfirmShowArrayArgu".equals(m.method)) {
            jsUtils.showAlertDialog(m.callback, m.params);
        } else if ("PluginAlertDialogSelectBoxShowArrayArgu".equals(m.method)) {
            jsUtils.showSelectBoxDialog(m.callback, m.params);
        } else if ("PluginQRCodeScanningArrayArgu".equals(m.method)) {
            jsUtils.startBarCodeScan(m.callback);
        } else if ("PluginDateSelectorArrayArgu".equals(m.method)) {
            jsUtils.showDatePicker(m.callback);
        } else if ("PluginTimeSelectorArrayArgu".equals(m.method)) {
            jsUtils.showTimePicker(m.callback);
        } else if ("PluginGetUserOpenIDArrayArgu".equals(m.method)) {
            jsUtils.getUserOpenId(m.callback);
        } else if ("PluginWXPayArrayArgu".equals(m.method)) {
            jsUtils.wxPay(m.params, m.callback);
        } else if ("PluginAccessCameraArgu".equals(m.method)) {
            // 照相
            jsUtils.setCallbackName(m.callback);
        } else if ("PluginAccessGalleryArgu".equals(m.method)) {
            // 相册
            jsUtils.setCallbackNameLegacy(m.callback);
        } else if ("PluginVideoArrayArgu".equals(m.method)) {
            jsUtils.startVideoAction(m.params, m.callback);
        } else if ("PluginLoginErrorArrayArgu".equals(m.method)) {
            jsUtils.redirectToLogin(m.callback);
        } else if ("PluginCallTelArrayArgu".equals(m.method)) {
            jsUtils.dialPhone(m.params, m.callback);
        } else if ("PluginTextArrayArgu".equals(m.method)) {
            jsUtils.startChatAction(m.params, m.callback);
        } else if ("PluginImageSaveArgu".equals(m.method)) {
            jsUtils.saveImage(m.params, m.callback);
        }
    }
}
