/*
 * Lets callers attach a string tag to each startActivityForResult request and get that tag back
 * with the result through one listener.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class BaseWapActivity extends Activity {
    public interface IntentInterface {
        void onIntentResult(int requestCode, int resultCode, Intent data, String tag);
    }

    IntentInterface resultListener;
    Map<Integer, String> pendingTags;

    /**
     * Must run before startTaggedActivity or any result arrives, because the tag map is created
     * here; calling it again discards the tags of requests still open.
     */
    public void setResultListener(IntentInterface listener) {
        this.resultListener = listener;
        pendingTags = new HashMap<Integer, String>();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultListener.onIntentResult(requestCode, resultCode, data, pendingTags.get(requestCode));
    }


    public void startTaggedActivity(Intent intent, int requestCode, String tag) {
        startActivityForResult(intent, requestCode);
        pendingTags.put(requestCode, tag);
    }
}
