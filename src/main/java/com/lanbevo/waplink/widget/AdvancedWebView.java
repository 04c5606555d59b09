/*
 * Wraps the host's chrome client so that a page's file input starts a picker activity. The pending
 * upload callback is kept here until the host forwards the picker's result.
 */
package com.lanbevo.waplink.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The container's WebView: a page's file input opens the phone's file picker, and the host hands
 * the picker's result back through onActivityResult. The host's chrome client still gets the
 * page titles.
 */
public class AdvancedWebView extends WebView {

    /**
     * The host must pass results with this code to onActivityResult.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Null when no chooser is waiting for an answer.
     */
    private ValueCallback<Uri[]> fileUploadCallback;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only titles reach the host's client; its other callbacks are not called.
                client.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileUploadCallback != null) {
                    // An earlier unanswered chooser gets null so that page's request ends before
                    // the new one replaces it.
                    fileUploadCallback.onReceiveValue(null);
                }
                fileUploadCallback = callback;
                ((Activity) getContext()).startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_PICKER);
                // True tells the WebView that the callback will be answered; the context is cast
                // to Activity to start the picker.
                return true;
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null) {
            return;
        }
        // parseResult gives the picked uris, or null when cancelled, and clearing the field keeps
        // a later result from answering twice.
        fileUploadCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        fileUploadCallback = null;
    }
}
