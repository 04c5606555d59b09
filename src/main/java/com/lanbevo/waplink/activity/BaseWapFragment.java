/*
 * Fragment counterpart of the activity version: tags are remembered per request code and handed to
 * the listener together with each result.
 */
package com.lanbevo.waplink.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class BaseWapFragment extends Fragment {
    public interface IntentInterface {
        void onIntentResult(int requestCode, int resultCode, Intent data, String tag);
    }

    IntentInterface resultListener;
    Map<Integer, String> pendingTags;

    public void setResultListener(IntentInterface listener) {
        this.resultListener = listener;
        pendingTags = new HashMap<Integer, String>();
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultListener.onIntentResult(requestCode, resultCode, data, pendingTags.get(requestCode));
    }


    public void startTaggedActivity(Intent intent, int requestCode, String tag) {
        startActivityForResult(intent, requestCode);
        // Tags are keyed by request code and never removed, so reusing a code replaces the old
        // tag, and an unknown code yields a null tag.
        pendingTags.put(requestCode, tag);
    }
}
