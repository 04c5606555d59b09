/*
 * Callbacks for a loading dialog; E is the type passed to onLoadingResult.
 */
package com.lanbevo.waplink.a;

import android.os.Message;

public interface OnLoadingDialogListener<E> {
    void onLoadingShow();

    void onLoadingMessage(Message msg);

    void onLoadingResult(E info);

    int getLayoutResId();
}
